/*
 * Sorts RequestHistoryModel rows newest first by passing their timestamps to compareValues in
 * reverse order. compareValues counts null as the smallest value, so rows without a timestamp end
 * up last.
 */
package app.listeners;

import in.milador.fillformonline.model.RequestHistoryModel;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders requests by timestamp, newest first.
 */
public final class RequestTimestampComparator<T> implements Comparator {

    @Override
    public final int compare(Object left, Object right) {
        RequestHistoryModel first = (RequestHistoryModel) left;
        RequestHistoryModel second = (RequestHistoryModel) right;
        return ComparisonsKt.compareValues(second.getTimestamp(), first.getTimestamp());
    }
}
