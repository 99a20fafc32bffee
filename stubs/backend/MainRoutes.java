/*
 * Part of the backend stand-in (see Backend): the endpoints of the main screen and the home page
 * (daily sentences, notices, subject categories).
 */
package backend;

class MainRoutes {
    static void register(Backend b) {
    }
}
