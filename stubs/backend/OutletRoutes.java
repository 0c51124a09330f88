// Part of the backend stand-in (see BackendServer): the outlet code and cancellation-code endpoints (CancellationAccessService).
package backend;

final class OutletRoutes {
    private OutletRoutes() {
    }

    static void install(BackendServer backend) {
    }
}
