/*
 * Interception hook: intercept gets a chain that exposes the current request and call, plus a
 * method a that turns a given request into a d0_2, which intercept must return.
 */
package wj;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface w_2 {

    @NotNull
    d0_2 intercept(@NotNull a chain) throws IOException;

    public interface a {

        @NotNull
        b0_2 request();

        @NotNull
        d0_2 a(@NotNull b0_2 request) throws IOException;

        @NotNull
        e_2 call();
    }
}
