/*
 * Two fixed tables of attribute resource ids: a primary set of five and a secondary set of two.
 */
package app;

public final class StyleableIds {
    public static final int[] attributeIdsPrimary = new int[]{2130968841, 2130968868, 2130968872, 2130969493, 2130969515};
    public static final int[] attributeIdsSecondary = new int[]{2130969663, 2130969664};
}
