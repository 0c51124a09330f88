// Part of the backend stand-in (see BackendServer): the staff mode endpoints (AutoAcceptOrderApi on the orders base URL, the orders socket and the print pages).
package backend;

final class StaffRoutes {
    private StaffRoutes() {
    }

    static void install(BackendServer backend) {
    }
}
