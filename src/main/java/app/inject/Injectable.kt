package app.inject

/**
 * Marks the activities, fragments and services that the app's component injects.
 */
interface Injectable
