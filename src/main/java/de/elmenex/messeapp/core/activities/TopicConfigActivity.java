package de.elmenex.messeapp.core.activities;

/**
 * Hosts the topic (trade fair) page that the topic picker's cards and lists open
 * (TopicConfigPage, given by the intent); TopicConfigActivity_ is the class that runs.
 */
public abstract class TopicConfigActivity extends InjectingTopicConfigActivity {
}
