// Stand-in for com.google.firebase.auth.EmailAuthCredential, as EmailAuthProvider.getCredential makes it:
// (email, password, null, null, false).
package com.google.firebase.auth;

public class EmailAuthCredential {
    public final String email;
    public final String password;

    public EmailAuthCredential(String email, String password, String link, String tenant, boolean linking) {
        this.email = email;
        this.password = password;
    }
}
