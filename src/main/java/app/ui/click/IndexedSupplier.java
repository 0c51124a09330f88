/*
 * Adapts an index-taking factory to Kotlin's no-argument Function0 by fixing the index up front.
 */
package app.ui.click;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class IndexedSupplier implements Function0<Object> {
    public final ItemFactory itemFactory;
    private final int i;

    public interface ItemFactory {
        Unit create(int i);
    }

    /**
     * The index is stored once, so every invoke passes that same value and returns the Unit the
     * factory yields.
     */
    public IndexedSupplier(ItemFactory itemFactory, int i) {
        this.itemFactory = itemFactory;
        this.i = i;
    }

    // Asks the factory for the index given at construction
    @Override
    public Object invoke() {
        return itemFactory.create(i);
    }
}
