/*
 * Part of the backend stand-in (see Backend): the endpoints of ranked game, seasons, leaderboard, medals, head frames, messages.
 */
package backend;

class GameRoutes {
    static void register(Backend b) {
    }
}
