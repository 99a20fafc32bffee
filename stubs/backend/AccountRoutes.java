/*
 * Part of the backend stand-in (see Backend): the endpoints of login, SMS codes, passwords, WeChat binding, agreements (account/network/AccountApi).
 */
package backend;

class AccountRoutes {
    static void register(Backend b) {
    }
}
