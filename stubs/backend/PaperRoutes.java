/*
 * Part of the backend stand-in (see Backend): the endpoints of paper bank, answering, grading and results.
 */
package backend;

class PaperRoutes {
    static void register(Backend b) {
    }
}
