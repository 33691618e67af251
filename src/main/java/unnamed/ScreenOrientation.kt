/*
 * When invoked, logs the given code as accepted, then has the receiver handle a new TokenStore and
 * TokenService, both built from that receiver.
 */
package unnamed

import kyc.NotEnoughSpace

class ScreenOrientation(private val receiver: NotEnoughSpace) : (Int) -> Unit {
    override fun invoke(typeStore: Int) {
        Logs.log(
            "$typeStore Permission Accepted",
            "GopayIDKYCActivity"
        )
        receiver.handle(
            TokenStore(receiver),
            TokenService(receiver)
        )

    }

}
