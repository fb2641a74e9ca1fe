/*
 * Contract for a cancellable, cloneable call on a b0_2 request. execute runs it directly and may
 * throw IOException, while w takes an f_2 callback instead. Nested a is a factory that makes such
 * a call for a request.
 */
package wj;

import java.io.IOException;

import lk.j0_2;

import org.jetbrains.annotations.NotNull;

public interface e_2 extends Cloneable {

    @NotNull
    j0_2 timeout();

    @NotNull
    b0_2 request();

    boolean isExecuted();

    @NotNull
    d0_2 execute() throws IOException;

    void w(@NotNull f_2 callback);

    void cancel();

    boolean isCanceled();

    public interface a {

        @NotNull
        e_2 a(@NotNull b0_2 request);
    }
}
