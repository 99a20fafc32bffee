/*
 * Part of the backend stand-in (see Backend): the endpoints of word plans, reciting, tests and reviews.
 */
package backend;

class WordRoutes {
    static void register(Backend b) {
    }
}
