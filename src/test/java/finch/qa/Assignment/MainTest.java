/*
 * Tests a command-line program that reports the largest or two largest integers in a list. Printed
 * sentences are checked by capturing standard output through runMain, while runs that end the JVM
 * happen in a child process. Direct calls pin down how largest and twoLargest handle null, empty
 * and negative input.
 */
package finch.qa.Assignment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MainTest
{
  private static final String USAGE =
    "java -jar Assignment.jar [--largest \"<list of integers>\"|--twoLargest \"<list of integers>\"]";

  /**
   * Restores the previous stream in finally, so a throwing main cannot leave later tests writing
   * into the buffer; trimming drops the trailing line break.
   */
  private static String runMain(String... args)
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true));
    try
    {
      Main.main(args);
    }
    finally
    {
      System.setOut(out);
    }
    return buffer.toString().trim();
  }

  @Test
  public void largestOptionPrintsTheLargest()
  {
    assertEquals("The largest number is 7", runMain("--largest", "3 7 2"));
  }

  @Test
  public void twoLargestOptionPrintsTheTwoLargest()
  {
    assertEquals("The two largest numbers are 9 and 8", runMain("--twoLargest", "8 4 9 1"));
  }

  @Test
  public void otherArgumentsPrintUsageAndExitWithMinusOne() throws Exception
  {
    // main calls System.exit here, so it runs in a child JVM: no arguments, then an unknown option.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    String[][] cases = { {}, { "--smallest", "1 2" } };
    for(String[] args : cases)
    {
      List<String> command =
        new ArrayList<>(List.of(java, "-cp", System.getProperty("java.class.path"), Main.class.getName()));
      command.addAll(List.of(args));
      // Merging stderr into stdout lets the usage text match whichever stream it goes to.
      Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
      String output = new String(process.getInputStream().readAllBytes()).trim();
      assertEquals(USAGE, output);
      // 255 is an exit status of -1 reduced to eight bits.
      assertEquals(255, process.waitFor());
    }
  }

  @Test
  public void nullOrEmptyListIsRejected()
  {
    // The cast passes null as the array itself; the bare calls pass a zero-length array.
    assertThrows(IllegalArgumentException.class, () -> Main.largest((int[]) null));
    assertThrows(IllegalArgumentException.class, () -> Main.largest());
    assertThrows(IllegalArgumentException.class, () -> Main.twoLargest((int[]) null));
    assertThrows(IllegalArgumentException.class, () -> Main.twoLargest());
  }

  @Test
  public void largestOfNegativesIsReturnedPositive()
  {
    // Inputs -5 and -3 must give 3, not -3.
    assertEquals(3, Main.largest(-5, -3));
  }

  @Test
  public void twoLargestNeverReportsValuesNotGreaterThanZero()
  {
    // Inputs -4, 0 and -1 must give {0, 0}, not {0, -1}.
    assertArrayEquals(new int[] { 0, 0 }, Main.twoLargest(-4, 0, -1));
  }
}
