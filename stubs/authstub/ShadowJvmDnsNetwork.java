/* For Robolectric: Network.openConnection's host lookup, done on the JVM, which lacks libcore's. */
package authstub;

import android.net.Network;

import java.net.InetAddress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

@Implements(Network.class)
public class ShadowJvmDnsNetwork extends ShadowNetwork {
    @Implementation
    protected InetAddress[] getAllByName(String host) throws Exception {
        return InetAddress.getAllByName(host);
    }
}
