/*
 * Checks both delay tables of DelayLookup at sample levels: the short one reaches its 5000
 * fallback at level 10, the long one reaches 10000 at level 4.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DelayLookupTest {
    @Test
    public void shortTableGrowsWithLevelThenFallsBackToFiveSeconds() {
        // The cast unboxes the result, so the long overload of assertEquals compares the values.
        assertEquals(10L, (long) DelayLookup.shortDelays.invoke(1));
        assertEquals(100L, (long) DelayLookup.shortDelays.invoke(3));
        assertEquals(2000L, (long) DelayLookup.shortDelays.invoke(9));
        assertEquals(5000L, (long) DelayLookup.shortDelays.invoke(10));
    }

    @Test
    public void longTableCapsAtTenSeconds() {
        assertEquals(1000L, (long) DelayLookup.longDelays.invoke(1));
        assertEquals(5000L, (long) DelayLookup.longDelays.invoke(3));
        assertEquals(10000L, (long) DelayLookup.longDelays.invoke(4));
    }
}
