package app.targets;

/**
 * Object the application component members-injects through AppActivityInjector.
 */
public class GhComponent {
}
