/** Stand-in for an installations SDK's identity client: called members only, no ids are fetched. */
package installations

class IdentityClient {
    fun refresh(force: Boolean) {}
}
