/*
 * Part of the backend stand-in (see Backend): the endpoints of category practice, analysis, collections, error book, search, videos, e-books.
 */
package backend;

class PracticeRoutes {
    static void register(Backend b) {
    }
}
