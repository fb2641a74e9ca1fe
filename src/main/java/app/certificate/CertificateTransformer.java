/*
 * Contract for mapping a non-null X509 certificate to another one, where the result may be null.
 */
package app.certificate;

import java.security.cert.X509Certificate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CertificateTransformer {
  @Nullable
  X509Certificate transformCertificate(@NotNull X509Certificate certificate);
}
