/*
 * Part of the backend stand-in (see Backend): the endpoints of study rooms and daily tasks.
 */
package backend;

class RoomRoutes {
    static void register(Backend b) {
    }
}
