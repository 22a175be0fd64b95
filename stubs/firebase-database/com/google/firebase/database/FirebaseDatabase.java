// Stand-in for Firebase's FirebaseDatabase, which is not served here. The app only declares
// fields of it, so it is a bare type.
package com.google.firebase.database;

public class FirebaseDatabase {
}
