package rating;

/**
 * Posted once the user has answered a rating prompt.
 */
public class RatingFinishEvent {
}
