package app.util;

/**
 * The form helpers of input.InputUtils under another name.
 */
public class ValidationUtils extends input.InputUtils {
}
