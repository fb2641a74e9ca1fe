/*
 * A javax.inject Provider of String that adds no members of its own.
 */
package de.elmenex.messeapp.core;

import javax.inject.Provider;

public interface ChatMessageRequest extends Provider<String> {
}
