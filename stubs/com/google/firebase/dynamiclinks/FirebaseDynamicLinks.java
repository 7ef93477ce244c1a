// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks under its real name; the members are in g8.b_2.
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks extends g8.b_2 {
}
