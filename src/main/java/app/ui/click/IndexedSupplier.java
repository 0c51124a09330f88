package app.ui.click;

import kotlin.jvm.functions.Function0;

import p.k_2;

/**
 * Asks itemFactory for a new item on every invoke(); nothing is cached.
 */
public final class IndexedSupplier implements Function0<Object> {
    public final ItemFactory itemFactory;

    public interface ItemFactory {
        k_2 create(int i);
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
