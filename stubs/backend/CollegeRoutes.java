/*
 * Part of the backend stand-in (see Backend): the endpoints of colleges, majors, notices, sign-ups.
 */
package backend;

class CollegeRoutes {
    static void register(Backend b) {
    }
}
