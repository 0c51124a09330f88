package app.di.component;


/**
 * The app component as the application sees it: a(application), or inject(application), fills
 * the application's injector and managers.
 */
public interface AppMembersInjector extends l.a.a<Object> {
}
