// Stand-in for com.google.firebase.firestore.Filter (obfuscated b_2); a_2 is the field-equals-value filter.
package com.google.firebase.firestore;

public abstract class b_2 {
    public static class a_2 extends b_2 {
        final app.firestore.j_2 field;
        final Object value;

        public a_2(app.firestore.j_2 field, Object value) {
            this.field = field;
            this.value = value;
        }
    }
}
