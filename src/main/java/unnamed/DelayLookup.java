/*
 * Turns a 1-based level into a delay in milliseconds. The mode given to the constructor picks one
 * of two fixed tables, and the two shared instances use modes 0 and 1.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a level to a delay in milliseconds; {@link #init} selects which table is used.
 */
public final class DelayLookup extends Lambda<Long> implements Function1<Integer, Long> {
    public static final DelayLookup shortDelays = new DelayLookup(0);
    public static final DelayLookup longDelays = new DelayLookup(1);
    public final int init;

    @Override
    public final Long invoke(Integer level) {
        int init = this.init;
        long defaultDelay = 5000L;
        if (init != 0) {
            if (init != 1) {
                throw null;
            }
            int intValue = ((Number) level).intValue();
            // Mode 1 returns 10000 for levels above 3. Otherwise level n reads entry n-1, so level
            // 2 gives 2000, and levels below 1 fail on the list lookup.
            return intValue > 3 ? 10000L
                    : ((Number) CollectionsKt.listOf(new Long[]{Long.valueOf(1000L), Long.valueOf(2000L), Long.valueOf(5000L)})
                    .get(intValue - 1)).longValue();
        }
        int intValue = ((Number) level).intValue();
        // Mode 0 indexes the nine-entry table for levels up to 9, so level 4 gives 150. Higher
        // levels get the 5000 default.
        return intValue <= 9
                ? ((Number) CollectionsKt.listOf(new Long[]{Long.valueOf(10L), Long.valueOf(50L), Long.valueOf(100L),
                Long.valueOf(150L), Long.valueOf(200L), Long.valueOf(250L), Long.valueOf(500L), Long.valueOf(1000L),
                Long.valueOf(2000L)}).get(intValue - 1)).longValue() : defaultDelay;
    }

    public DelayLookup(int init) {
        // The 1 is the lambda's arity, since invoke takes one argument.
        super(1);
        this.init = init;
    }
}
