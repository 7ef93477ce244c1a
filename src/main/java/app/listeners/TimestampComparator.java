package app.listeners;

import in.milador.fillformonline.model.TotalRequestModel;

import java.util.Comparator;

// Orders requests by timestamp, newest first
public final class TimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
    return c7.c_2.e(((TotalRequestModel) second).getTimestamp(), ((TotalRequestModel) first).getTimestamp());
    }
}
