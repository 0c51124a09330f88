/*
 * Takes a category response and a city list, refills the presenter's category-name and city lists
 * from them, keeps the raw category response on the presenter, and returns TRUE when done.
 */
package app.deal.submit;

import app.model.Category;
import app.model.CategoryResponse;
import app.model.Cities;
import rx.functions.Func2;

public final class DealDataCombiner implements Func2<Object, Object, Boolean> {
    public final DealsSetupPresenter presenter;

    public DealDataCombiner(DealsSetupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Boolean call(Object o, Object o1) {
        CategoryResponse categories = (CategoryResponse) o;
        Cities cities = (Cities) o1;
        // Each list is cleared before it is filled, so running this again with new data replaces
        // the old entries instead of adding to them.
        presenter.categories.clear();
        presenter.dealsSetupData = categories;
        for (Category category : categories.getCategories()) {
            presenter.categories.add(category.getName());
        }
        presenter.cities.clear();
        presenter.cities.addAll(cities.getCities());
        return Boolean.TRUE;
    }
}
