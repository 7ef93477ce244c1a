/*
 * Sorts TotalRequestModel items by timestamp with the arguments swapped, so larger timestamps come
 * first. For timestamps 100 and 200, compareValues(200, 100) is positive, which places 200 ahead.
 */
package app.listeners;

import in.milador.fillformonline.model.TotalRequestModel;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Orders requests by timestamp, newest first
public final class TimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
    return ComparisonsKt.compareValues(((TotalRequestModel) second).getTimestamp(), ((TotalRequestModel) first).getTimestamp());
    }
}
