// Stand-in for com.google.firebase.firestore.Filter; UnaryFilter is the field-equals-value filter.
package com.google.firebase.firestore;

public abstract class Filter {
    /**
     * Always means field equals value here, with no operator.
     */
    public static class UnaryFilter extends Filter {
        final FieldPath field;
        final Object value;

        public UnaryFilter(FieldPath field, Object value) {
            this.field = field;
            this.value = value;
        }
    }
}
