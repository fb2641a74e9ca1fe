/*
 * Builds the generated subclass of the match QR code fragment with the inherited args bundle; this
 * builder adds no arguments of its own.
 */
package matchlists;

import org.androidannotations.api.builder.FragmentBuilder;

import app.matchlists.MatchQrCodeFragment;
import app.matchlists.MatchQrCodeFragment_;

/**
 * Builds the match QR code fragment (its generated subclass).
 */
public final class MatchQrCodeFragmentBuilder extends FragmentBuilder<MatchQrCodeFragmentBuilder, MatchQrCodeFragment> {

  public static MatchQrCodeFragmentBuilder builder() {
    return new MatchQrCodeFragmentBuilder();
  }

  @Override
  public MatchQrCodeFragment build() {
    // Returned as MatchQrCodeFragment, but the instance is the generated subclass.
    MatchQrCodeFragment_ fragment_ = new MatchQrCodeFragment_();
    fragment_.setArguments(args);
    return fragment_;
  }
}
