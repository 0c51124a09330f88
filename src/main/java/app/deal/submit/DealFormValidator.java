/*
 * Decides from a chosen category index and city index whether the deal form counts as valid.
 */
package app.deal.submit;

import io.reactivex.functions.BiFunction;

public final class DealFormValidator implements BiFunction<Object, Object, Boolean> {
    public final DealsSetupPresenter presenter;

    public DealFormValidator(DealsSetupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Boolean apply(Object o, Object o1) {
        Integer categoryIndex = (Integer) o;
        Integer cityIndex = (Integer) o1;
        // Both lists must have entries and both indices must be non-negative; for example,
        // category 2 with city -1 gives false.
        return !presenter.categories.isEmpty() && !presenter.cities.isEmpty() && categoryIndex.intValue() >= 0 && cityIndex.intValue() >= 0;
    }
}
