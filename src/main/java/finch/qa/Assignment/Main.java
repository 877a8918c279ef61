package finch.qa.Assignment;

import java.util.Arrays;
import java.util.StringTokenizer;

public class Main
{
  private Main()
  {
    ;
  }
  /**
   * The largest method takes a variable list of numbers and returns the largest.
   * If the method has a null or empty input it throws an IllegalArgumentException.
   * If the method encounters a negative number it makes it positive before returning the number.
   * @param inList Variable list of numbers
   * @return The largest number
   */
  public static int largest(int...inList)
  {
    if(inList == null || inList.length == 0)
      throw new IllegalArgumentException("inList is null/empty");
    // Sorting reorders the caller's array in place when an array is passed rather than separate
    // arguments. After the sort, the last element is the maximum.
    Arrays.sort(inList);
    int ret = inList[inList.length-1];
    // A negative result only happens when every value is negative. For example, {-5, -3} returns
    // 3. Integer.MIN_VALUE stays negative because its negation overflows.
    return (ret < 0 ? ret * -1 : ret);
  }
  /**
   * The twoLargest method accepts a variable list of numbers and returns the two largest numbers in an array
   * with position 0 containing the largest and position 1 containing the second largest.
   * Both results start at 0, so values that are not greater than 0 are never reported.
   * @param inList A variable argument list of numbers
   * @return The two largest numbers.
   * @throws IllegalArgumentException if the input is null or empty
   */
  public static int[] twoLargest(int...inList)
  {
    if(inList == null || inList.length == 0)
      throw new IllegalArgumentException("inList is null/empty");
    int[] ret = new int[2];
    int largest = 0;
    int secondLargest = 0;
    for(int value : inList)
    {
      if(value > largest)
      {
        // The old largest moves down, so {3, 7, 2} yields 7 and 3.
        secondLargest = largest;
        largest = value;
      }
      else
        if(value > secondLargest)
          secondLargest = value;
    }
    ret[0] = largest;
    ret[1] = secondLargest;
    return ret;
  }
  /**
   * Expects exactly two arguments: "--largest" or "--twoLargest" followed by a space separated list of integers.
   * Prints the usage and exits with -1 otherwise.
   * @param args command line arguments
   */
  public static void main(String[] args)
  {
    String usage = "java -jar Assignment.jar [--largest \"<list of integers>\"|--twoLargest \"<list of integers>\"]";
    if(args.length != 2)
    {
      System.out.println(usage);
      System.exit(-1);
    }
    for(int i = 0; i < args.length; i++)
    {
      if(args[i].equalsIgnoreCase("--largest"))
      {
        // The pre-increment consumes the list argument, so the loop never reads it as an option.
        int l = Main.largest(processParmString(args[++i]));
        System.out.println("The largest number is " + l);
      }
      else
        if(args[i].equalsIgnoreCase("--twoLargest"))
        {
          int[] l = Main.twoLargest(processParmString(args[++i]));
          System.out.println("The two largest numbers are " + l[0] + " and " + l[1]);
        }
        else
        {
          System.out.println(usage);
          System.exit(-1);
        }
    }
  }
  /**
   * Parses a string of space separated words into
   * an integer array of those Strings as integers.
   *
   *  @param s string of integers separated by spaces
   *
   *  @return int[] of parsed numbers
   * @throws NumberFormatException if any token cannot be parsed into an integer.
   */
  private static int[] processParmString(String s) throws NumberFormatException
  {
    StringTokenizer tokenizer = new StringTokenizer(s);

    // The count is taken before any token is consumed, so the array is sized exactly. A blank
    // string gives an empty array, which the callers reject.
    int[] inList = new int[tokenizer.countTokens()];
    int j = 0;
    while(tokenizer.hasMoreTokens())
    {
      inList[j] = Integer.parseInt(tokenizer.nextToken());
      j++;
    }
    return inList;
  }
}
