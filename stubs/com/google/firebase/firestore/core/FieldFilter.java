// Stand-in for com.google.firebase.firestore.core.FieldFilter: a field, an operator and a value. The app only builds
// EQUAL filters.
package com.google.firebase.firestore.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.firebase.firestore.model.FieldPath;

public class FieldFilter extends Filter {
    public enum Operator {
        LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), EQUAL("=="), NOT_EQUAL("!="), GREATER_THAN(">"),
        GREATER_THAN_OR_EQUAL(">="), ARRAY_CONTAINS("array_contains"), ARRAY_CONTAINS_ANY("array_contains_any"),
        IN("in"), NOT_IN("not_in");

        public final String text;

        Operator(String text) {
            this.text = text;
        }
    }

    public final Operator operator;
    public final Object value;
    public final FieldPath field;

    public FieldFilter(FieldPath field, Operator op, Object value) {
        this.field = field;
        operator = op;
        this.value = value;
    }

    public boolean isInequality() {
        return operator == Operator.LESS_THAN || operator == Operator.LESS_THAN_OR_EQUAL
                || operator == Operator.GREATER_THAN || operator == Operator.GREATER_THAN_OR_EQUAL
                || operator == Operator.NOT_EQUAL || operator == Operator.NOT_IN;
    }

    @Override
    public List<FieldFilter> getFlattenedFilters() {
        return Collections.singletonList(this);
    }

    @Override
    public boolean matches(Map<String, Object> doc) {
        // Uses Objects.equals, so a stored Long 1 does not match a Double 1.0, whereas Firestore
        // compares numbers by value across integer and double.
        return doc.containsKey(field.canonicalString()) && Objects.equals(doc.get(field.canonicalString()), value);
    }
}
