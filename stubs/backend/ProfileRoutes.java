/*
 * Part of the backend stand-in (see Backend): the endpoints of profile, clock-in, coins, invitations, withdrawals, red packets.
 */
package backend;

class ProfileRoutes {
    static void register(Backend b) {
    }
}
