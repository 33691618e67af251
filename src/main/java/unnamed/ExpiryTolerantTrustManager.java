/*
 * Provides an X509 trust manager that passes server checks to the platform's default trust
 * managers. It still accepts a chain when the rejection has an expired or not-yet-valid
 * certificate exception anywhere in its cause chain. getInstances lazily builds a one-element
 * array under the class lock and returns that same array on every later call. Client certificates
 * are never checked, and no accepted issuers are advertised.
 */
package unnamed;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class ExpiryTolerantTrustManager implements X509TrustManager {
   /**
    * Cached array, null until the first getInstances call creates it.
    */
   private static TrustManager[] instances = null;

   static TrustManager[] getInstances() {
      TrustManager[] result;
      // The class lock makes the null check and the assignment atomic, so concurrent first calls
      // share one array.
      synchronized(ExpiryTolerantTrustManager.class) {
         if(instances == null) {
            instances = new TrustManager[]{new ExpiryTolerantTrustManager()};
         }

         result = instances;
      }

      return result;
   }

   @Override
   public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
   }

   @Override
   public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
      if(certificates != null && certificates.length > 0) {
         // A fresh factory is built on each check; init with a null KeyStore makes it use the
         // platform's default trust store.
         TrustManagerFactory factory = null;

         try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance("X509");
            instance.init((KeyStore)null);
            factory = instance;
         } catch (NoSuchAlgorithmException e) {
            throw new CertificateException(e);
         } catch (KeyStoreException e) {
            throw new CertificateException(e);
         }

         if(factory != null && factory.getTrustManagers() != null) {
            TrustManager[] trustManagers = factory.getTrustManagers();
            int length = trustManagers.length;

            // Each default manager is asked in turn. The first rejection that is not date-related
            // is rethrown. An accepted date failure returns at once, so later managers are not
            // consulted.
            for(int i = 0; i < length; ++i) {
               TrustManager manager = trustManagers[i];

               try {
                  ((X509TrustManager)manager).checkServerTrusted(certificates, authType);
               } catch (CertificateException e) {
                  Throwable cause = e;

                  // Walks the cause chain. For example, a CertificateException that wraps a
                  // CertificateExpiredException is accepted, while one whose causes run out with
                  // no date error rethrows the original e.
                  while(true) {
                     if(cause == null) {
                        throw e;
                     }

                     boolean expired;
                     if(!(cause instanceof CertificateExpiredException) && !(cause instanceof CertificateNotYetValidException)) {
                        expired = false;
                     } else {
                        expired = true;
                     }

                     // A chain that only fails on its validity period is accepted.
                     if(expired) {
                        return;
                     }

                     cause = cause.getCause();
                  }
               }
            }

         }
      } else {
         // A null or empty chain is rejected with an unchecked exception rather than a
         // CertificateException.
         throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
      }
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
   }
}
