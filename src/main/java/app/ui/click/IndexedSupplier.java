package app.ui.click;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Asks itemFactory for a new item on every invoke(); nothing is cached.
 */
public final class IndexedSupplier implements Function0<Object> {
    public final ItemFactory itemFactory;

    public interface ItemFactory {
        Unit create(int i);
    }

    public IndexedSupplier(ItemFactory itemFactory, int i) {
        this.itemFactory = itemFactory;
    }

    // Always asks the factory for index 1
    @Override
    public Object invoke() {
        return itemFactory.create(1);
    }
}
