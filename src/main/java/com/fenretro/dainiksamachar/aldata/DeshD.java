/*
 * Holds one article as six strings and an id, set once in the constructor and returned unchanged
 * by the getters. Unlike the other article types, it has no second image, publisher or extra link
 * fields.
 */
package com.fenretro.dainiksamachar.aldata;

/**
 * One article of the national news feed, as FagThree parses it and DeshAdpater shows it.
 */
public class DeshD {
    private int id;
    private String title, shortdesc, rating, image, news, url;

    /**
     * The six strings are positional, so callers must keep this order; swapping two still
     * compiles.
     */
    public DeshD(int id, String title, String shortdesc, String rating, String image, String news, String url) {
        this.id = id;
        this.title = title;
        this.shortdesc = shortdesc;
        this.rating = rating;
        this.image = image;
        this.news = news;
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

    public String getNews() {
        return news;
    }

    public String getUrl() {
        return url;
    }
}
