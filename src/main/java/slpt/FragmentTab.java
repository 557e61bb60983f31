package slpt;

/**
 * Declares no fields or methods and holds no state or behavior.
 */
public class FragmentTab{
}
