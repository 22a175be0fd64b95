/*
 * Wraps one article: an id plus twelve strings taken from the constructor and never changed
 * afterwards. Each getter returns its field as given, so blank parts of an article stay empty
 * strings.
 */
package com.fenretro.dainiksamachar.aldata;

/**
 * One article of the news feed, as FagTwo parses it and FagTwoAd shows it.
 */
public class SecondData {
    private int id;
    /**
     * Rating and every other value stay plain text; nothing is parsed or validated here.
     */
    private String title, shortdesc, rating, image, imaget, pbname, igsource, news, newstw, plink, plinktw, url;

    /**
     * The string arguments are matched to fields by position only. Reordering two at a call site
     * still compiles, so keep calls aligned with this parameter list.
     */
    public SecondData(int id, String title, String shortdesc, String rating, String image, String imaget, String pbname, String igsource, String news, String newstw, String plink, String plinktw, String url) {
        this.id = id;
        this.title = title;
        this.shortdesc = shortdesc;
        this.rating = rating;
        this.image = image;
        this.imaget = imaget;
        this.pbname = pbname;
        this.igsource = igsource;
        this.news = news;
        this.newstw = newstw;
        this.plink = plink;
        this.plinktw = plinktw;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getShortdesc() {
        return shortdesc;
    }

    public String getRating() {
        return rating;
    }

    public String getImage() {
        return image;
    }

    public String getImaget() {
        return imaget;
    }

    public String getPbname() {
        return pbname;
    }

    public String getIgsource() {
        return igsource;
    }

    public String getNews() {
        return news;
    }

    public String getNewstw() {
        return newstw;
    }

    public String getPlink() {
        return plink;
    }

    public String getPlinktw() {
        return plinktw;
    }

    public String getUrl() {
        return url;
    }
}
