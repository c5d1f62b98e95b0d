/*
 * Checks four bitsliced round transforms. Each is built over a CipherState and run through
 * transform, and the test reads and writes the state's long fields by reflection. FIELDS fixes one
 * field order, so the long[] snapshots from words() line up index by index, and a round's effect
 * shows as the fields whose values differ before and after. The tests cover which words each round
 * writes, that each of the 64 bit lanes is computed on its own, and how a one-word difference in
 * the input lasts over two calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import java.util.function.LongBinaryOperator;
import java.util.function.Predicate;
import org.junit.Test;

/** The four bitsliced rounds over one shared CipherState, and the lane and carry rules of their code. */
public class BitslicedRoundsTest {
    /**
     * Each entry builds a round over the state it is given, and the tests see a round only through
     * the CipherState fields it changes.
     */
    private static final List<Function<CipherState, BlockTransform>> ROUNDS =
            List.of(BitsliceRound::new, SliceRound::new, RoundProcessor::new, BitslicedRound::new);
    /** The words each round owns, by its naming scheme (same order as ROUNDS). */
    private static final String[] SCHEMES = {"w\\d+", "slice\\d+", "[A-Za-z]{1,2}", "word\\d+"};
    /** Words a round only ever updates as {@code x ^= e}, with x read nowhere else. */
    private static final String[][] ACCUMULATED = {
            {"w2", "w10", "w12", "w51", "w105"}, {"slice14", "slice47"}, {"O"}, {"word20", "word49"}};
    /** Words a round assigns before it first reads them. */
    private static final String[][] SCRATCH = {
            {"w18", "w48", "w58", "w95", "w153", "w155", "w160", "w178", "w179", "w180", "w181", "w182",
                    "w183", "w184", "w185", "w186", "w187", "w188"},
            {"slice56", "slice67", "slice74", "slice77", "slice81", "slice88", "slice104", "slice112",
                    "slice118", "slice124", "slice129", "slice138", "slice139", "slice140", "slice141",
                    "slice159", "slice164"},
            {"aD", "aE", "aJ", "aT", "aV", "aW", "aY", "ae", "ao", "aw", "bA", "bC", "bI", "bN", "bO", "bR",
                    "bY", "bZ", "bc", "bh", "bp", "bu", "cg", "s"},
            {"word66", "word77", "word81", "word87", "word96", "word97", "word106", "word108", "word110",
                    "word119", "word132", "word136", "word163", "word164"}};
    /**
     * Computed once, so index i names the same field in every array words() returns; static fields
     * are left out because they belong to no single state.
     */
    private static final Field[] FIELDS = Arrays.stream(CipherState.class.getDeclaredFields())
            .filter(f -> f.getType() == long.class && !Modifier.isStatic(f.getModifiers()))
            .toArray(Field[]::new);

    @Test
    public void eachRoundRewritesItsOwnWordsOfTheSharedStateInPlace() {
        // One state passes through all four rounds in turn, so a round that wrote another round's
        // words would show up as a name outside its own scheme.
        CipherState shared = random(new Random(1));
        // Each round's last lines, which must hold among the words it leaves behind.
        List<Predicate<CipherState>> lastLines = List.of(
                s -> s.w177 == ((s.w26 & ~s.w181) ^ s.w4),
                s -> s.slice67 == (s.slice97 ^ (s.slice2 | s.slice114)),
                s -> s.bA == (s.bV | s.af) && s.bV == (s.aT ^ (s.B | s.J)),
                s -> s.word157 == (s.word45 & ~s.word53) && s.word89 == ((s.word53 | s.word45) ^ s.word45));
        for (int r = 0; r < ROUNDS.size(); r++) {
            long[] before = words(shared);
            ROUNDS.get(r).apply(shared).transform(null, null);
            long[] after = words(shared);
            int changed = 0;
            // A field counts as changed only if its value differs, and a word rewritten with its
            // old value goes uncounted, so the count is checked only against a floor.
            for (int i = 0; i < FIELDS.length; i++) {
                if (before[i] == after[i]) continue;
                changed++;
                // matches needs the whole name to fit the pattern, so for the third round only
                // one- and two-letter names such as bA or O pass.
                assertTrue(FIELDS[i].getName() + " changed by round " + r, FIELDS[i].getName().matches(SCHEMES[r]));
            }
            assertTrue(changed > 50);
            // The predicates restate each round's final assignments, so they hold only if nothing
            // later in the round overwrote those words.
            assertTrue("round " + r, lastLines.get(r).test(shared));
        }
    }

    @Test
    public void bitslicedRoundFoldsItsResultIntoWord86() {
        CipherState s = random(new Random(4));
        long before = s.word86;
        new BitslicedRound(s).transform(null, null);
        // word86 must end as its old value XOR the round's final word135; for example, old 1010
        // with word135 0110 gives 1100.
        assertEquals(before ^ s.word135, s.word86);
    }

    @Test
    public void everyBitLaneIsComputedApartFromTheOthers() {
        Random rnd = new Random(2);
        for (Function<CipherState, BlockTransform> round : ROUNDS) {
            // zero relies on a new CipherState having every word at zero.
            CipherState x = random(rnd), y = random(rnd), zero = new CipherState();
            long m = rnd.nextLong();
            // k runs from 1 to 63, so the rotation always moves each lane.
            int k = 1 + rnd.nextInt(63);
            // This is a bitwise select: where m has a one the lane comes from x, and elsewhere
            // from y. With m = 1100, x = 1010 and y = 0110 the word is 1000 | 0010 = 1010.
            CipherState mixed = combine(x, y, (a, b) -> a & m | b & ~m);
            // Only x is used here and y is ignored.
            CipherState rotated = combine(x, y, (a, b) -> Long.rotateLeft(a, k));
            // Each of the five states gets its own round object.
            for (CipherState s : List.of(x, y, mixed, rotated, zero)) round.apply(s).transform(null, null);
            long[] wx = words(x), wy = words(y), wm = words(mixed), wr = words(rotated), wz = words(zero);
            for (int i = 0; i < FIELDS.length; i++) {
                String name = FIELDS[i].getName();
                // lanes taken from x and y give x's and y's results in those lanes
                assertEquals(name, wx[i] & m | wy[i] & ~m, wm[i]);
                // every lane runs the same circuit, so moving the lanes moves the results
                assertEquals(name, Long.rotateLeft(wx[i], k), wr[i]);
                // no operator makes a one out of zeros
                assertEquals(name, 0L, wz[i]);
            }
        }
    }

    @Test
    public void xorAccumulatedWordsCarryIntoTheNextCallAndScratchWordsDoNot() {
        Random rnd = new Random(3);
        for (int r = 0; r < ROUNDS.size(); r++) {
            for (String[] names : List.of(ACCUMULATED[r], SCRATCH[r])) {
                for (String name : names) {
                    // b starts as a field-by-field copy of a, and afterwards only the named word
                    // differs, by d, which is odd and so never zero.
                    CipherState a = random(rnd), b = combine(a, a, (p, q) -> p);
                    long d = rnd.nextLong() | 1;
                    set(b, field(name), get(a, field(name)) ^ d);
                    // New round objects are made for each name, so each check starts from its own
                    // pair of states.
                    BlockTransform ra = ROUNDS.get(r).apply(a), rb = ROUNDS.get(r).apply(b);
                    // Two calls show whether the difference lasts. With x ^= e and e not reading
                    // x, (v ^ d) ^ e and v ^ e still differ by d after any number of calls. A
                    // scratch word is set before it is read, so it loses the difference on the
                    // first call.
                    for (int call = 0; call < 2; call++) {
                        ra.transform(null, null);
                        // rb gets byte arrays while ra gets nulls, so the arguments must not
                        // affect the state either.
                        rb.transform(new byte[16], new byte[16]);
                    }
                    long[] wa = words(a), wb = words(b);
                    for (int i = 0; i < FIELDS.length; i++) {
                        // names is compared by reference to tell which list is being walked. Only
                        // the named accumulated word may keep the difference d, and every other
                        // word, including a scratch word itself, must end equal.
                        boolean carried = names == ACCUMULATED[r] && FIELDS[i].getName().equals(name);
                        assertEquals(name + " -> " + FIELDS[i].getName(), carried ? d : 0L, wa[i] ^ wb[i]);
                    }
                }
            }
        }
    }

    /**
     * Fills every long field with the next value of rnd, so a fixed seed gives the same state on
     * each run.
     */
    private static CipherState random(Random rnd) {
        CipherState s = new CipherState();
        for (Field f : FIELDS) set(s, f, rnd.nextLong());
        return s;
    }

    /**
     * Applies op to the two states field by field into a new state; combine(a, a, (p, q) -> p)
     * copies a.
     */
    private static CipherState combine(CipherState x, CipherState y, LongBinaryOperator op) {
        CipherState s = new CipherState();
        for (Field f : FIELDS) set(s, f, op.applyAsLong(get(x, f), get(y, f)));
        return s;
    }

    private static long[] words(CipherState s) {
        return Arrays.stream(FIELDS).mapToLong(f -> get(s, f)).toArray();
    }

    private static Field field(String name) {
        // A name that is not a long field of CipherState throws, so a misspelled entry in
        // ACCUMULATED or SCRATCH fails the test.
        return Arrays.stream(FIELDS).filter(f -> f.getName().equals(name)).findFirst().orElseThrow();
    }

    private static long get(CipherState s, Field f) {
        try {
            return f.getLong(s);
        } catch (IllegalAccessException e) {
            // Reflection failures become AssertionError, so callers and lambdas need no checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    private static void set(CipherState s, Field f, long v) {
        try {
            f.setLong(s, v);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
