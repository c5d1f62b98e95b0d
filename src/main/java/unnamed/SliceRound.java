/*
 * Runs a fixed, branch-free sequence of AND, OR, XOR and AND-NOT assignments over the numbered
 * fields of one CipherState. Only bitwise operators appear, so every bit position of those fields
 * is computed independently, and each bit lane evaluates the same Boolean circuit on its own
 * inputs. Many fields act first as inputs, then as scratch registers, and some are updated by
 * XORing a newly computed value into their previous contents. Every statement reads values left by
 * earlier ones, so the order is fixed, and a second call starts from whatever the first call left
 * in the state.
 */
package unnamed;

/**
 * One round of the bit-sliced transform. It works entirely on the shared
 * {@link CipherState} words; the byte arrays are not read or written here.
 */
final class SliceRound implements BlockTransform {

  /**
   * The only data this class touches; every read and write in transform goes through this
   * reference, so other code holding the same CipherState sees each change as soon as it is made.
   */
  private final CipherState state;

  /**
   * Keeps the reference exactly as passed, with no check; a null argument is accepted here and
   * only surfaces as a NullPointerException at the first field access inside transform.
   */
  SliceRound(CipherState state) {
    this.state = state;
  }

  /**
   * Produces its result solely by rewriting state fields and returns nothing; neither array
   * parameter is dereferenced, so null or arrays of any length are accepted. With no loops or
   * branches the work is constant, and the outcome depends only on the field values present on
   * entry.
   */
  @Override
  public final void transform(byte[] plainText, byte[] cipherText) {
    // slice118 serves as scratch here: it holds slice29 AND NOT slice45 just long enough to be
    // XORed into slice149, then the following statement overwrites it. For a bit with slice29 = 1
    // and slice45 = 0 the scratch bit is 1, so that bit of slice149 flips.
    state.slice118 = state.slice29 & ~state.slice45;
    state.slice149 = state.slice118 ^ state.slice149;
    state.slice118 = state.slice53 | state.slice45;
    state.slice118 = state.slice103 ^ state.slice118;
    // slice88 keeps slice45 XOR slice29 after feeding slice141 and slice77; it is read again
    // further down, once slice37 has changed, to form a new slice88, so nothing in between may
    // overwrite it.
    state.slice88 = state.slice45 ^ state.slice29;
    state.slice141 = state.slice88 ^ state.slice53;
    state.slice77 = state.slice88 & ~state.slice53;
    state.slice139 = state.slice45 & state.slice29;
    state.slice140 = state.slice139 & ~state.slice53;
    // The pair of statements leaves slice140 equal to slice139 AND slice53. Trace one bit:
    // slice139 = 1, slice53 = 0 gives AND-NOT 1, then 1 XOR 1 = 0; with slice53 = 1 the AND-NOT is
    // 0 and the XOR yields 1.
    state.slice140 = state.slice139 ^ state.slice140;
    // slice159 and slice112 both start from slice53 OR slice139; separate copies are needed
    // because slice159 is XORed with slice103 at once while slice112 keeps the plain OR until it
    // is combined with the updated slice37.
    state.slice159 = state.slice53 | state.slice139;
    state.slice159 = state.slice103 ^ state.slice159;
    state.slice112 = state.slice53 | state.slice139;
    state.slice104 = state.slice29 & ~state.slice139;
    state.slice67 = state.slice53 | state.slice104;
    state.slice67 = state.slice103 ^ state.slice67;
    // slice139 AND NOT slice53 is computed once for slice164 and again for slice129 because each
    // copy is immediately XORed with a different field (slice45 and slice29) and both results are
    // used later.
    state.slice164 = state.slice139 & ~state.slice53;
    state.slice164 = state.slice45 ^ state.slice164;
    state.slice129 = state.slice139 & ~state.slice53;
    state.slice129 = state.slice29 ^ state.slice129;
    // These statements read slice34 before its own update further down; moving that update above
    // this point would change slice82, slice72 and slice117 and everything derived from them.
    state.slice82 = state.slice82 & ~state.slice34;
    state.slice82 = state.slice99 ^ state.slice82;
    state.slice72 = state.slice34 | state.slice72;
    state.slice72 = state.slice100 ^ state.slice72;
    state.slice72 = state.slice50 & ~state.slice72;
    state.slice72 = state.slice82 ^ state.slice72;
    // First XOR update of slice7; every later read of slice7 sees this value until its second
    // update near the end of the method.
    state.slice7 = state.slice72 ^ state.slice7;
    state.slice72 = state.slice26 & state.slice34;
    state.slice72 = state.slice2 ^ state.slice72;
    // A chain of four XOR updates: slice133 takes slice72, slice73 takes the new slice133, slice85
    // takes the new slice73, slice25 takes the new slice85. With slice72 = 1 and all four at 0,
    // each becomes 1; if slice133 was already 1 it drops to 0 and the rest stay unchanged.
    state.slice133 = state.slice72 ^ state.slice133;
    state.slice73 = state.slice133 ^ state.slice73;
    state.slice85 = state.slice73 ^ state.slice85;
    state.slice25 = state.slice85 ^ state.slice25;
    // From here slice25 holds its updated value; slice85, slice73 and slice133 are now reused as
    // scratch built from slice25 and slice17.
    state.slice85 = state.slice17 & ~state.slice25;
    state.slice73 = state.slice25 | state.slice17;
    state.slice133 = state.slice25 | state.slice17;
    // slice17 XOR (slice25 OR slice17) equals slice25 AND NOT slice17: with slice25 = 1 and
    // slice17 = 0 the OR is 1 and the XOR gives 1; with slice17 = 1 both become 1 and the XOR
    // gives 0. The result is then masked by slice33 and cleared wherever slice9 is set.
    state.slice133 = state.slice17 ^ state.slice133;
    state.slice133 = state.slice33 & ~state.slice133;
    state.slice133 = state.slice133 & ~state.slice9;
    // slice106 is widened by the updated slice25 and kept until the third value of slice155 is
    // XORed into it below.
    state.slice106 = state.slice25 | state.slice106;
    state.slice117 = state.slice117 & ~state.slice34;
    state.slice117 = state.slice155 ^ state.slice117;
    state.slice132 = state.slice117 ^ state.slice132;
    state.slice57 = state.slice132 ^ state.slice57;
    // After feeding slice57, slice132 is reused for slice57 AND slice41, and several following
    // expressions (slice147, slice117, slice155) read this new value, not the one XORed into
    // slice57.
    state.slice132 = state.slice57 & state.slice41;
    state.slice147 = state.slice132 ^ state.slice147;
    // slice147 ends up as slice57 XOR ((slice132 XOR old slice147) OR slice3); the OR with slice3
    // forces that intermediate to 1 wherever slice3 is set, so there slice147 becomes NOT slice57.
    state.slice147 = state.slice147 | state.slice3;
    state.slice147 = state.slice57 ^ state.slice147;
    state.slice117 = state.slice33 & state.slice132;
    state.slice117 = state.slice132 ^ state.slice117;
    state.slice102 = state.slice117 ^ state.slice102;
    state.slice102 = state.slice25 | state.slice102;
    state.slice117 = state.slice41 & ~state.slice132;
    // slice155 and slice72 both take slice33 AND NOT slice117 because slice155 is later XORed with
    // slice66 while slice72 is further narrowed by slice3; one shared field would lose one of the
    // two paths.
    state.slice155 = state.slice33 & ~state.slice117;
    state.slice72 = state.slice33 & ~state.slice117;
    state.slice72 = state.slice3 & ~state.slice72;
    state.slice82 = state.slice117 ^ state.slice33;
    state.slice100 = state.slice41 & ~state.slice57;
    state.slice100 = state.slice33 & state.slice100;
    state.slice99 = state.slice3 & ~state.slice100;
    // slice119 is XOR-updated with slice57 and consumed by slice74, then replaced by slice33 AND
    // slice57, which feeds slice56 and slice81.
    state.slice119 = state.slice57 ^ state.slice119;
    state.slice74 = state.slice119 | state.slice3;
    state.slice74 = state.slice25 | state.slice74;
    state.slice74 = state.slice119 ^ state.slice74;
    state.slice74 = state.slice49 | state.slice74;
    state.slice119 = state.slice33 & state.slice57;
    state.slice56 = state.slice119 & ~state.slice3;
    state.slice124 = state.slice57 & ~state.slice41;
    // slice154 is XOR-updated here and read twice afterwards, once immediately for slice124 and
    // again at the end of the third slice155 computation.
    state.slice154 = state.slice124 ^ state.slice154;
    state.slice124 = state.slice3 & state.slice154;
    state.slice124 = state.slice25 | state.slice124;
    state.slice138 = state.slice57 | state.slice41;
    state.slice66 = state.slice138 ^ state.slice66;
    state.slice72 = state.slice66 ^ state.slice72;
    state.slice102 = state.slice72 ^ state.slice102;
    state.slice99 = state.slice138 ^ state.slice99;
    state.slice99 = state.slice99 & ~state.slice25;
    state.slice72 = state.slice3 & ~state.slice57;
    state.slice66 = state.slice57 ^ state.slice41;
    // slice81 is built over eight steps from slice66, slice117, slice119, slice56, slice49 and
    // slice102, and only its final value is XORed into slice105; the intermediate values are not
    // kept.
    state.slice81 = state.slice33 & state.slice66;
    state.slice81 = state.slice117 ^ state.slice81;
    state.slice81 = state.slice3 & ~state.slice81;
    state.slice81 = state.slice119 ^ state.slice81;
    state.slice81 = state.slice81 & ~state.slice25;
    state.slice81 = state.slice56 ^ state.slice81;
    state.slice81 = state.slice49 | state.slice81;
    state.slice81 = state.slice102 ^ state.slice81;
    state.slice105 = state.slice81 ^ state.slice105;
    // slice143 takes slice66 and then slice3 by XOR, so for one bit with slice66 = 1 and slice3 =
    // 1 its old value is left unchanged.
    state.slice143 = state.slice66 ^ state.slice143;
    state.slice143 = state.slice143 ^ state.slice3;
    // slice155 holds three successive values, each consumed before the next overwrite: the first
    // is XORed into slice106, the second into slice99, the third into slice124.
    state.slice155 = state.slice66 ^ state.slice155;
    state.slice155 = state.slice155 & ~state.slice3;
    state.slice155 = state.slice82 ^ state.slice155;
    state.slice106 = state.slice155 ^ state.slice106;
    state.slice155 = state.slice3 & state.slice66;
    state.slice155 = state.slice82 ^ state.slice155;
    state.slice99 = state.slice155 ^ state.slice99;
    state.slice155 = state.slice33 & state.slice66;
    state.slice155 = state.slice132 ^ state.slice155;
    state.slice155 = state.slice155 | state.slice3;
    state.slice155 = state.slice154 ^ state.slice155;
    state.slice124 = state.slice155 ^ state.slice124;
    state.slice124 = state.slice124 & ~state.slice49;
    state.slice124 = state.slice106 ^ state.slice124;
    // First XOR update of slice0; the later combinations with slice62, slice32, slice54 and slice8
    // read this value.
    state.slice0 = state.slice124 ^ state.slice0;
    state.slice124 = state.slice33 & ~state.slice66;
    state.slice124 = state.slice138 ^ state.slice124;
    state.slice124 = state.slice124 | state.slice3;
    state.slice124 = state.slice100 ^ state.slice124;
    state.slice124 = state.slice124 & ~state.slice25;
    state.slice124 = state.slice143 ^ state.slice124;
    state.slice74 = state.slice124 ^ state.slice74;
    // slice14 is updated only once, by XOR with slice74, which by now holds the slice124 chain
    // XORed with the OR-based slice74 from earlier.
    state.slice14 = state.slice74 ^ state.slice14;
    state.slice144 = state.slice66 ^ state.slice144;
    state.slice72 = state.slice144 ^ state.slice72;
    state.slice72 = state.slice25 | state.slice72;
    state.slice72 = state.slice147 ^ state.slice72;
    // OR with slice49 forces the intermediate to 1 wherever slice49 is set, so for those bits
    // slice36 is XORed with NOT slice99.
    state.slice72 = state.slice72 | state.slice49;
    state.slice72 = state.slice99 ^ state.slice72;
    state.slice36 = state.slice72 ^ state.slice36;
    // Reads slice36 right after its update; computing this earlier would pick up the old value.
    state.slice72 = state.slice6 | state.slice36;
    // slice59 takes slice130 by OR and slice18 by XOR before being folded into slice48, which then
    // gates several fields that follow.
    state.slice59 = state.slice130 | state.slice59;
    state.slice59 = state.slice18 ^ state.slice59;
    state.slice48 = state.slice59 ^ state.slice48;
    state.slice70 = state.slice70 & state.slice48;
    state.slice70 = state.slice123 ^ state.slice70;
    // The old slice150 is the negated operand: slice48 = 1 and slice150 = 0 give 1, slice150 = 1
    // gives 0, and the XOR with slice122 follows.
    state.slice150 = state.slice48 & ~state.slice150;
    state.slice150 = state.slice122 ^ state.slice150;
    state.slice150 = state.slice150 & ~state.slice86;
    state.slice131 = state.slice48 & ~state.slice131;
    state.slice131 = state.slice153 ^ state.slice131;
    state.slice93 = state.slice48 & ~state.slice93;
    state.slice93 = state.slice114 ^ state.slice93;
    state.slice93 = state.slice86 | state.slice93;
    state.slice93 = state.slice70 ^ state.slice93;
    // First XOR update of slice37; almost every statement down to the slice139 chain combines
    // other fields with this new slice37, so it must stay ahead of them.
    state.slice37 = state.slice93 ^ state.slice37;
    state.slice93 = state.slice37 | state.slice103;
    state.slice93 = state.slice157 ^ state.slice93;
    state.slice93 = state.slice7 & ~state.slice93;
    // slice141, set near the top from slice88 and slice53, is extended here by the updated slice37
    // and read again near the end of the method.
    state.slice141 = state.slice141 ^ state.slice37;
    state.slice157 = state.slice37 & ~state.slice146;
    state.slice157 = state.slice140 ^ state.slice157;
    state.slice70 = state.slice157 & state.slice7;
    state.slice70 = state.slice157 ^ state.slice70;
    state.slice70 = state.slice61 & ~state.slice70;
    state.slice112 = state.slice37 | state.slice112;
    state.slice112 = state.slice77 ^ state.slice112;
    state.slice112 = state.slice7 & state.slice112;
    state.slice159 = state.slice159 & ~state.slice37;
    state.slice159 = state.slice89 ^ state.slice159;
    state.slice159 = state.slice7 & ~state.slice159;
    state.slice118 = state.slice37 & ~state.slice118;
    state.slice118 = state.slice146 ^ state.slice118;
    state.slice159 = state.slice118 ^ state.slice159;
    state.slice158 = state.slice158 & ~state.slice37;
    state.slice158 = state.slice53 ^ state.slice158;
    state.slice93 = state.slice158 ^ state.slice93;
    state.slice93 = state.slice61 & state.slice93;
    state.slice140 = state.slice140 & ~state.slice37;
    state.slice140 = state.slice139 ^ state.slice140;
    state.slice140 = state.slice7 & ~state.slice140;
    state.slice140 = state.slice141 ^ state.slice140;
    state.slice93 = state.slice140 ^ state.slice93;
    state.slice2 = state.slice93 ^ state.slice2;
    // Four fields start from slice135 OR slice2 because each is later combined differently (with
    // slice159, slice24, slice149). The last pair leaves slice118 equal to slice2 AND NOT
    // slice135: slice2 = 1, slice135 = 0 gives 1, and slice135 = 1 always gives 0.
    state.slice93 = state.slice135 | state.slice2;
    state.slice140 = state.slice135 | state.slice2;
    state.slice141 = state.slice135 & ~state.slice2;
    state.slice158 = state.slice135 | state.slice2;
    state.slice118 = state.slice2 | state.slice135;
    state.slice118 = state.slice135 ^ state.slice118;
    // slice103, read as an input several times above, is overwritten here using its own old value,
    // after which it serves as scratch.
    state.slice103 = state.slice37 | state.slice103;
    state.slice103 = state.slice149 ^ state.slice103;
    state.slice67 = state.slice37 | state.slice67;
    state.slice67 = state.slice146 ^ state.slice67;
    state.slice112 = state.slice67 ^ state.slice112;
    state.slice67 = state.slice21 & ~state.slice37;
    state.slice146 = state.slice146 & ~state.slice37;
    state.slice146 = state.slice164 ^ state.slice146;
    // slice164 first holds slice37 OR slice5; after copies go to slice149 and slice89, the AND-NOT
    // with slice5 reduces it to slice37 AND NOT slice5, since the slice5 bits are cleared again.
    state.slice164 = state.slice37 | state.slice5;
    state.slice149 = state.slice21 & state.slice164;
    state.slice89 = state.slice21 & state.slice164;
    state.slice164 = state.slice164 & ~state.slice5;
    state.slice149 = state.slice164 ^ state.slice149;
    state.slice149 = state.slice29 & ~state.slice149;
    state.slice164 = state.slice21 & ~state.slice37;
    state.slice157 = state.slice21 & state.slice37;
    state.slice114 = state.slice5 & ~state.slice37;
    state.slice89 = state.slice114 ^ state.slice89;
    state.slice101 = state.slice89 ^ state.slice101;
    state.slice101 = state.slice84 & state.slice101;
    state.slice114 = state.slice21 & state.slice114;
    state.slice114 = state.slice5 ^ state.slice114;
    state.slice89 = state.slice37 & state.slice5;
    state.slice157 = state.slice89 ^ state.slice157;
    state.slice157 = state.slice29 & ~state.slice157;
    state.slice157 = state.slice114 ^ state.slice157;
    state.slice153 = state.slice21 & state.slice89;
    state.slice153 = state.slice29 & ~state.slice153;
    state.slice153 = state.slice120 ^ state.slice153;
    state.slice101 = state.slice153 ^ state.slice101;
    // slice153 must read slice101 before the next statement narrows slice101 to its AND with
    // slice121; swapping them would give slice153 the narrowed value.
    state.slice153 = state.slice101 | state.slice121;
    state.slice101 = state.slice121 & state.slice101;
    state.slice120 = state.slice21 & ~state.slice89;
    state.slice120 = state.slice29 & ~state.slice120;
    state.slice122 = state.slice21 & ~state.slice89;
    state.slice122 = state.slice37 ^ state.slice122;
    state.slice96 = state.slice122 ^ state.slice96;
    state.slice96 = state.slice84 & ~state.slice96;
    state.slice164 = state.slice89 ^ state.slice164;
    state.slice122 = state.slice29 & state.slice164;
    state.slice122 = state.slice114 ^ state.slice122;
    state.slice122 = state.slice84 & ~state.slice122;
    state.slice164 = state.slice29 & state.slice164;
    state.slice89 = state.slice5 & ~state.slice89;
    state.slice67 = state.slice89 ^ state.slice67;
    state.slice164 = state.slice67 ^ state.slice164;
    state.slice164 = state.slice84 & ~state.slice164;
    state.slice164 = state.slice157 ^ state.slice164;
    state.slice89 = state.slice21 & ~state.slice89;
    state.slice89 = state.slice37 ^ state.slice89;
    state.slice149 = state.slice89 ^ state.slice149;
    state.slice96 = state.slice149 ^ state.slice96;
    state.slice149 = state.slice96 | state.slice121;
    state.slice149 = state.slice164 ^ state.slice149;
    state.slice149 = state.slice149 ^ state.slice48;
    state.slice158 = state.slice149 & ~state.slice158;
    state.slice96 = state.slice121 & state.slice96;
    state.slice96 = state.slice164 ^ state.slice96;
    // slice34 receives its XOR update here, and the next statement reads the new value; all reads
    // of slice34 above used the old one.
    state.slice34 = state.slice96 ^ state.slice34;
    state.slice96 = state.slice118 & ~state.slice34;
    state.slice120 = state.slice89 ^ state.slice120;
    state.slice122 = state.slice120 ^ state.slice122;
    state.slice101 = state.slice122 ^ state.slice101;
    state.slice52 = state.slice101 ^ state.slice52;
    state.slice153 = state.slice122 ^ state.slice153;
    // slice62 is updated, then slice153 becomes slice0 XOR (slice62 AND NOT slice0), which equals
    // slice0 OR slice62: with slice0 = 0 and slice62 = 1 it gives 1, with slice0 = 1 it gives 1
    // whatever slice62 holds.
    state.slice62 = state.slice153 ^ state.slice62;
    state.slice153 = state.slice62 & ~state.slice0;
    state.slice153 = state.slice0 ^ state.slice153;
    state.slice122 = state.slice62 & state.slice0;
    state.slice88 = state.slice37 | state.slice88;
    state.slice88 = state.slice129 ^ state.slice88;
    state.slice88 = state.slice7 & ~state.slice88;
    state.slice88 = state.slice146 ^ state.slice88;
    state.slice70 = state.slice88 ^ state.slice70;
    state.slice22 = state.slice70 ^ state.slice22;
    state.slice98 = state.slice37 | state.slice98;
    state.slice98 = state.slice77 ^ state.slice98;
    state.slice98 = state.slice7 & ~state.slice98;
    state.slice98 = state.slice104 ^ state.slice98;
    state.slice98 = state.slice61 & ~state.slice98;
    state.slice98 = state.slice112 ^ state.slice98;
    // slice4 is updated and immediately combined with slice20 in several forms. (slice20 OR
    // slice4) AND NOT slice20 used for slice101 equals slice4 AND NOT slice20, the same bits
    // slice104 holds.
    state.slice4 = state.slice98 ^ state.slice4;
    state.slice98 = state.slice4 & state.slice20;
    state.slice112 = state.slice20 & ~state.slice98;
    state.slice104 = state.slice4 & ~state.slice20;
    state.slice77 = state.slice104 & ~state.slice36;
    state.slice70 = state.slice20 & ~state.slice4;
    state.slice88 = state.slice36 & state.slice70;
    state.slice146 = state.slice4 ^ state.slice20;
    state.slice129 = state.slice20 | state.slice4;
    state.slice101 = state.slice129 & ~state.slice20;
    state.slice139 = state.slice37 | state.slice139;
    state.slice139 = state.slice113 ^ state.slice139;
    state.slice139 = state.slice139 & state.slice7;
    state.slice139 = state.slice103 ^ state.slice139;
    state.slice139 = state.slice139 & state.slice61;
    state.slice139 = state.slice159 ^ state.slice139;
    // slice16 is updated here by XOR with the final slice139, which gathered slice113, slice103,
    // slice61 and slice159.
    state.slice16 = state.slice139 ^ state.slice16;
    state.slice107 = state.slice48 & ~state.slice107;
    state.slice107 = state.slice13 ^ state.slice107;
    state.slice107 = state.slice86 | state.slice107;
    state.slice111 = state.slice48 & state.slice111;
    state.slice111 = state.slice110 ^ state.slice111;
    state.slice150 = state.slice111 ^ state.slice150;
    // First update of slice15; the following statements combine it with slice39, slice61 and
    // slice31 into many scratch values.
    state.slice15 = state.slice150 ^ state.slice15;
    state.slice150 = state.slice15 ^ state.slice39;
    state.slice111 = state.slice150 & state.slice31;
    state.slice111 = state.slice151 ^ state.slice111;
    state.slice71 = state.slice111 ^ state.slice71;
    state.slice111 = state.slice15 & ~state.slice61;
    state.slice151 = state.slice61 | state.slice111;
    state.slice151 = state.slice151 & ~state.slice39;
    // slice111 XOR (slice111 AND NOT slice39) equals slice111 AND slice39; with slice111 = 1 and
    // slice39 = 0 the AND-NOT is 1 and the XOR gives 0.
    state.slice110 = state.slice111 & ~state.slice39;
    state.slice110 = state.slice111 ^ state.slice110;
    state.slice110 = state.slice110 & state.slice31;
    // slice13 reads slice111 before the OR with slice39 below widens it, so these two statements
    // cannot swap.
    state.slice13 = state.slice111 ^ state.slice39;
    state.slice13 = state.slice31 & state.slice13;
    state.slice111 = state.slice39 | state.slice111;
    state.slice139 = state.slice15 ^ state.slice61;
    state.slice136 = state.slice139 ^ state.slice136;
    state.slice159 = state.slice15 & ~state.slice39;
    state.slice68 = state.slice159 ^ state.slice68;
    state.slice68 = state.slice68 & ~state.slice23;
    state.slice159 = state.slice15 & ~state.slice39;
    state.slice159 = state.slice139 ^ state.slice159;
    state.slice159 = state.slice159 & state.slice31;
    state.slice159 = state.slice151 ^ state.slice159;
    state.slice159 = state.slice23 | state.slice159;
    // slice151 ends up as ((slice15 OR slice61) OR slice39) XOR slice15, which is 1 only where
    // slice15 is 0 and slice61 or slice39 is 1.
    state.slice151 = state.slice15 | state.slice61;
    state.slice103 = state.slice31 & ~state.slice151;
    state.slice103 = state.slice150 ^ state.slice103;
    state.slice79 = state.slice103 ^ state.slice79;
    state.slice151 = state.slice39 | state.slice151;
    state.slice151 = state.slice15 ^ state.slice151;
    // slice103 becomes slice61 AND NOT slice15, and slice61 AND NOT that value equals slice61 AND
    // slice15, the starting point for slice150.
    state.slice103 = state.slice61 & ~state.slice15;
    state.slice150 = state.slice61 & ~state.slice103;
    state.slice150 = state.slice39 | state.slice150;
    state.slice150 = state.slice103 ^ state.slice150;
    state.slice150 = state.slice31 & state.slice150;
    state.slice150 = state.slice139 ^ state.slice150;
    state.slice160 = state.slice150 ^ state.slice160;
    state.slice76 = state.slice103 ^ state.slice76;
    state.slice76 = state.slice76 & ~state.slice23;
    state.slice76 = state.slice110 ^ state.slice76;
    state.slice76 = state.slice7 & ~state.slice76;
    state.slice76 = state.slice79 ^ state.slice76;
    // slice32 is updated and then paired with slice16 and slice0 many ways. slice79 = slice32 AND
    // NOT (slice32 AND NOT slice16) equals slice32 AND slice16, and (slice16 AND NOT slice32) OR
    // slice32 for slice89 equals slice16 OR slice32.
    state.slice32 = state.slice76 ^ state.slice32;
    state.slice76 = state.slice32 & ~state.slice16;
    state.slice79 = state.slice32 & ~state.slice76;
    state.slice110 = state.slice0 | state.slice32;
    state.slice150 = state.slice32 & state.slice16;
    state.slice139 = state.slice150 & state.slice0;
    state.slice113 = state.slice16 | state.slice32;
    state.slice120 = state.slice16 & ~state.slice32;
    state.slice89 = state.slice120 | state.slice32;
    state.slice164 = state.slice16 ^ state.slice32;
    state.slice157 = state.slice0 | state.slice164;
    state.slice103 = state.slice39 | state.slice103;
    state.slice13 = state.slice103 ^ state.slice13;
    state.slice142 = state.slice13 ^ state.slice142;
    state.slice142 = state.slice7 & state.slice142;
    state.slice142 = state.slice160 ^ state.slice142;
    // slice50 is updated by XOR with slice142 after slice142 has been masked by slice7 and XORed
    // with slice160.
    state.slice50 = state.slice142 ^ state.slice50;
    state.slice142 = state.slice15 & state.slice61;
    state.slice111 = state.slice142 ^ state.slice111;
    state.slice111 = state.slice31 | state.slice111;
    state.slice111 = state.slice128 ^ state.slice111;
    state.slice94 = state.slice111 ^ state.slice94;
    state.slice94 = state.slice94 & state.slice7;
    state.slice94 = state.slice71 ^ state.slice94;
    // slice28 is updated and then combined with slice6 and slice36; slice128 and slice160 receive
    // the same value because they are later XORed into different chains.
    state.slice28 = state.slice94 ^ state.slice28;
    state.slice94 = state.slice28 | state.slice6;
    state.slice94 = state.slice36 & ~state.slice94;
    state.slice71 = state.slice28 | state.slice36;
    state.slice111 = state.slice28 | state.slice6;
    state.slice128 = state.slice6 & ~state.slice28;
    state.slice160 = state.slice128 & ~state.slice36;
    state.slice128 = state.slice128 & ~state.slice36;
    state.slice13 = state.slice6 & ~state.slice28;
    state.slice142 = state.slice142 & ~state.slice39;
    state.slice103 = state.slice142 & state.slice31;
    state.slice103 = state.slice136 ^ state.slice103;
    state.slice68 = state.slice103 ^ state.slice68;
    state.slice68 = state.slice7 & ~state.slice68;
    state.slice142 = state.slice31 & ~state.slice142;
    state.slice142 = state.slice151 ^ state.slice142;
    state.slice159 = state.slice142 ^ state.slice159;
    state.slice68 = state.slice159 ^ state.slice68;
    // slice54 is updated, and slice68 is reused at once for slice54 AND NOT slice0.
    state.slice54 = state.slice68 ^ state.slice54;
    state.slice68 = state.slice54 & ~state.slice0;
    state.slice115 = state.slice48 & ~state.slice115;
    state.slice115 = state.slice95 ^ state.slice115;
    state.slice107 = state.slice115 ^ state.slice107;
    // First update of slice19; the following statements use it with slice3, slice91, slice35,
    // slice116, slice134 and slice11.
    state.slice19 = state.slice107 ^ state.slice19;
    state.slice107 = state.slice3 & ~state.slice19;
    state.slice107 = state.slice134 ^ state.slice107;
    state.slice107 = state.slice107 & ~state.slice11;
    // slice162 ORs in its own old value before the XORs with slice91 and slice11.
    state.slice162 = state.slice19 | state.slice162;
    state.slice162 = state.slice91 ^ state.slice162;
    state.slice162 = state.slice162 ^ state.slice11;
    state.slice115 = state.slice92 & ~state.slice19;
    state.slice115 = state.slice116 ^ state.slice115;
    state.slice95 = state.slice19 | state.slice91;
    state.slice95 = state.slice3 ^ state.slice95;
    state.slice108 = state.slice95 ^ state.slice108;
    state.slice95 = state.slice35 & ~state.slice19;
    state.slice95 = state.slice92 ^ state.slice95;
    state.slice95 = state.slice95 & state.slice11;
    state.slice159 = state.slice19 | state.slice35;
    state.slice159 = state.slice91 ^ state.slice159;
    state.slice159 = state.slice11 | state.slice159;
    state.slice142 = state.slice19 | state.slice35;
    state.slice151 = state.slice116 ^ state.slice19;
    state.slice151 = state.slice11 & ~state.slice151;
    state.slice151 = state.slice142 ^ state.slice151;
    state.slice151 = state.slice57 | state.slice151;
    state.slice142 = state.slice3 & ~state.slice19;
    state.slice142 = state.slice11 | state.slice142;
    state.slice103 = state.slice134 & ~state.slice19;
    state.slice103 = state.slice134 ^ state.slice103;
    state.slice126 = state.slice103 ^ state.slice126;
    state.slice126 = state.slice57 | state.slice126;
    state.slice107 = state.slice103 ^ state.slice107;
    state.slice107 = state.slice57 | state.slice107;
    state.slice95 = state.slice103 ^ state.slice95;
    state.slice95 = state.slice95 & ~state.slice57;
    state.slice95 = state.slice19 ^ state.slice95;
    state.slice95 = state.slice27 & ~state.slice95;
    state.slice161 = state.slice103 ^ state.slice161;
    state.slice103 = state.slice11 | state.slice19;
    state.slice151 = state.slice103 ^ state.slice151;
    state.slice151 = state.slice27 & ~state.slice151;
    state.slice103 = state.slice116 & ~state.slice19;
    state.slice103 = state.slice35 ^ state.slice103;
    state.slice103 = state.slice103 & state.slice11;
    state.slice103 = state.slice35 ^ state.slice103;
    state.slice103 = state.slice57 | state.slice103;
    state.slice136 = state.slice19 | state.slice91;
    state.slice134 = state.slice134 & ~state.slice19;
    state.slice134 = state.slice92 ^ state.slice134;
    state.slice75 = state.slice134 ^ state.slice75;
    state.slice75 = state.slice75 & ~state.slice57;
    state.slice75 = state.slice162 ^ state.slice75;
    state.slice162 = state.slice125 & ~state.slice19;
    state.slice162 = state.slice3 ^ state.slice162;
    state.slice162 = state.slice162 & state.slice11;
    state.slice162 = state.slice136 ^ state.slice162;
    state.slice126 = state.slice162 ^ state.slice126;
    state.slice116 = state.slice116 & ~state.slice19;
    state.slice116 = state.slice91 ^ state.slice116;
    state.slice91 = state.slice11 & ~state.slice116;
    state.slice91 = state.slice115 ^ state.slice91;
    state.slice103 = state.slice91 ^ state.slice103;
    state.slice151 = state.slice103 ^ state.slice151;
    state.slice42 = state.slice151 ^ state.slice42;
    state.slice142 = state.slice116 ^ state.slice142;
    state.slice107 = state.slice142 ^ state.slice107;
    state.slice95 = state.slice107 ^ state.slice95;
    state.slice38 = state.slice95 ^ state.slice38;
    // slice163 reads slice125 here, before slice125 is reused below for slice2 XOR slice24.
    state.slice163 = state.slice19 | state.slice163;
    state.slice163 = state.slice125 ^ state.slice163;
    state.slice159 = state.slice163 ^ state.slice159;
    state.slice159 = state.slice159 & ~state.slice57;
    state.slice159 = state.slice161 ^ state.slice159;
    state.slice159 = state.slice27 & ~state.slice159;
    state.slice159 = state.slice126 ^ state.slice159;
    // slice24 is updated by XOR with the slice159 chain; the large block that follows combines the
    // new slice24 with slice2, slice135, slice149, slice32 and slice0.
    state.slice24 = state.slice159 ^ state.slice24;
    state.slice159 = state.slice2 | state.slice24;
    state.slice93 = state.slice159 ^ state.slice93;
    state.slice158 = state.slice93 ^ state.slice158;
    state.slice158 = state.slice32 & ~state.slice158;
    state.slice159 = state.slice135 | state.slice159;
    state.slice159 = state.slice149 | state.slice159;
    state.slice89 = state.slice24 & state.slice89;
    state.slice89 = state.slice32 ^ state.slice89;
    state.slice126 = state.slice135 | state.slice24;
    state.slice161 = state.slice24 & state.slice120;
    // slice125 is reused as slice2 XOR slice24, and slice95, slice107, slice142 and slice116 all
    // start from it.
    state.slice125 = state.slice2 ^ state.slice24;
    state.slice95 = state.slice149 | state.slice125;
    state.slice107 = state.slice125 & ~state.slice135;
    state.slice107 = state.slice2 ^ state.slice107;
    state.slice142 = state.slice125 ^ state.slice135;
    state.slice116 = state.slice125 & ~state.slice135;
    state.slice151 = state.slice24 & state.slice32;
    state.slice151 = state.slice0 | state.slice151;
    state.slice151 = state.slice89 ^ state.slice151;
    // slice89 is reused as slice2 AND NOT slice24 and read several times before being narrowed by
    // slice149 and XORed with slice93 further on.
    state.slice89 = state.slice2 & ~state.slice24;
    state.slice103 = state.slice89 & ~state.slice135;
    state.slice103 = state.slice103 & ~state.slice149;
    state.slice159 = state.slice89 ^ state.slice159;
    state.slice159 = state.slice32 & ~state.slice159;
    state.slice91 = state.slice89 | state.slice24;
    state.slice115 = state.slice91 ^ state.slice135;
    state.slice103 = state.slice115 ^ state.slice103;
    state.slice89 = state.slice89 & ~state.slice149;
    state.slice89 = state.slice93 ^ state.slice89;
    state.slice89 = state.slice32 & state.slice89;
    state.slice89 = state.slice103 ^ state.slice89;
    state.slice103 = state.slice24 & state.slice2;
    state.slice93 = state.slice103 & ~state.slice149;
    state.slice93 = state.slice107 ^ state.slice93;
    state.slice93 = state.slice32 & ~state.slice93;
    state.slice115 = state.slice103 & ~state.slice135;
    state.slice115 = state.slice103 ^ state.slice115;
    state.slice95 = state.slice115 ^ state.slice95;
    state.slice95 = state.slice32 & ~state.slice95;
    state.slice115 = state.slice115 & ~state.slice149;
    state.slice115 = state.slice126 ^ state.slice115;
    state.slice93 = state.slice115 ^ state.slice93;
    state.slice103 = state.slice149 | state.slice103;
    state.slice103 = state.slice142 ^ state.slice103;
    state.slice159 = state.slice103 ^ state.slice159;
    state.slice103 = state.slice164 ^ state.slice24;
    state.slice142 = state.slice24 & ~state.slice120;
    state.slice142 = state.slice150 ^ state.slice142;
    state.slice115 = state.slice24 & state.slice150;
    state.slice157 = state.slice115 ^ state.slice157;
    state.slice115 = state.slice24 & ~state.slice135;
    state.slice140 = state.slice24 ^ state.slice140;
    state.slice126 = state.slice149 & ~state.slice140;
    state.slice126 = state.slice107 ^ state.slice126;
    state.slice95 = state.slice126 ^ state.slice95;
    state.slice126 = state.slice24 & ~state.slice164;
    state.slice126 = state.slice164 ^ state.slice126;
    state.slice113 = state.slice24 & ~state.slice113;
    state.slice113 = state.slice120 ^ state.slice113;
    // slice107 becomes slice24 AND NOT slice2, so slice24 AND NOT slice107 equals slice24 AND
    // slice2: slice24 = 1, slice2 = 1 gives slice107 = 0 and slice162 = 1.
    state.slice107 = state.slice24 & ~state.slice2;
    state.slice162 = state.slice24 & ~state.slice107;
    state.slice136 = state.slice135 | state.slice162;
    state.slice136 = state.slice125 ^ state.slice136;
    state.slice136 = state.slice136 & ~state.slice149;
    state.slice136 = state.slice140 ^ state.slice136;
    state.slice158 = state.slice136 ^ state.slice158;
    state.slice116 = state.slice162 ^ state.slice116;
    state.slice115 = state.slice162 ^ state.slice115;
    // slice107 XOR (slice107 AND NOT slice135) equals slice107 AND slice135, stored in slice162
    // and then used as the mask source for slice136.
    state.slice162 = state.slice107 & ~state.slice135;
    state.slice162 = state.slice107 ^ state.slice162;
    state.slice136 = state.slice32 & ~state.slice162;
    state.slice140 = state.slice135 | state.slice107;
    state.slice140 = state.slice107 ^ state.slice140;
    state.slice140 = state.slice149 & ~state.slice140;
    state.slice140 = state.slice125 ^ state.slice140;
    state.slice136 = state.slice140 ^ state.slice136;
    state.slice140 = state.slice149 | state.slice107;
    state.slice140 = state.slice115 ^ state.slice140;
    state.slice140 = state.slice32 & state.slice140;
    state.slice140 = state.slice162 ^ state.slice140;
    state.slice107 = state.slice135 | state.slice107;
    state.slice107 = state.slice91 ^ state.slice107;
    state.slice107 = state.slice149 | state.slice107;
    state.slice107 = state.slice116 ^ state.slice107;
    // The final XOR with slice32 means slice107 is inverted wherever slice32 is set.
    state.slice107 = state.slice107 ^ state.slice32;
    // slice116 is built from slice24, slice76 and slice79, copied into slice91, then widened by
    // slice0 and XORed with slice76; slice91 must take its copy before that.
    state.slice116 = state.slice24 & ~state.slice76;
    state.slice116 = state.slice79 ^ state.slice116;
    state.slice91 = state.slice0 | state.slice116;
    state.slice91 = state.slice113 ^ state.slice91;
    state.slice116 = state.slice0 | state.slice116;
    state.slice116 = state.slice76 ^ state.slice116;
    state.slice113 = state.slice24 & ~state.slice32;
    state.slice113 = state.slice120 ^ state.slice113;
    state.slice113 = state.slice0 | state.slice113;
    state.slice113 = state.slice142 ^ state.slice113;
    state.slice79 = state.slice24 & ~state.slice79;
    state.slice79 = state.slice164 ^ state.slice79;
    state.slice79 = state.slice0 | state.slice79;
    state.slice79 = state.slice161 ^ state.slice79;
    // slice24 AND NOT slice32, XORed with slice32, equals slice24 OR slice32; with slice24 = 1 and
    // slice32 = 0 the AND-NOT is 1 and the XOR keeps 1.
    state.slice161 = state.slice24 & ~state.slice32;
    state.slice161 = state.slice32 ^ state.slice161;
    state.slice164 = state.slice161 & ~state.slice0;
    state.slice164 = state.slice24 ^ state.slice164;
    state.slice161 = state.slice0 | state.slice161;
    state.slice76 = state.slice24 & state.slice76;
    state.slice76 = state.slice32 ^ state.slice76;
    state.slice161 = state.slice76 ^ state.slice161;
    state.slice142 = state.slice0 | state.slice76;
    state.slice142 = state.slice103 ^ state.slice142;
    state.slice120 = state.slice24 & ~state.slice32;
    state.slice120 = state.slice0 | state.slice120;
    state.slice120 = state.slice126 ^ state.slice120;
    state.slice150 = state.slice24 & state.slice150;
    state.slice150 = state.slice16 ^ state.slice150;
    state.slice150 = state.slice0 & state.slice150;
    state.slice150 = state.slice103 ^ state.slice150;
    state.slice87 = state.slice163 ^ state.slice87;
    state.slice87 = state.slice57 | state.slice87;
    state.slice87 = state.slice108 ^ state.slice87;
    state.slice87 = state.slice87 & state.slice27;
    state.slice87 = state.slice75 ^ state.slice87;
    // slice44 is updated and paired with slice6 and slice28; slice87 and slice75 take the two
    // one-sided differences of slice44 and slice6.
    state.slice44 = state.slice87 ^ state.slice44;
    state.slice87 = state.slice44 & ~state.slice6;
    state.slice75 = state.slice6 & ~state.slice44;
    state.slice108 = state.slice75 & ~state.slice28;
    state.slice108 = state.slice75 ^ state.slice108;
    state.slice108 = state.slice108 & ~state.slice36;
    state.slice75 = state.slice75 & ~state.slice28;
    state.slice75 = state.slice87 ^ state.slice75;
    state.slice163 = state.slice75 & ~state.slice36;
    state.slice75 = state.slice75 & ~state.slice36;
    state.slice103 = state.slice44 ^ state.slice6;
    state.slice126 = state.slice103 & ~state.slice28;
    state.slice162 = state.slice44 & state.slice6;
    state.slice115 = state.slice6 & ~state.slice162;
    state.slice71 = state.slice115 ^ state.slice71;
    state.slice125 = state.slice28 | state.slice115;
    state.slice125 = state.slice87 ^ state.slice125;
    state.slice125 = state.slice125 ^ state.slice36;
    state.slice111 = state.slice115 ^ state.slice111;
    state.slice134 = state.slice111 & ~state.slice36;
    state.slice75 = state.slice111 ^ state.slice75;
    state.slice13 = state.slice162 ^ state.slice13;
    state.slice160 = state.slice13 ^ state.slice160;
    state.slice92 = state.slice162 & ~state.slice28;
    state.slice92 = state.slice92 & ~state.slice36;
    state.slice92 = state.slice115 ^ state.slice92;
    state.slice115 = state.slice28 | state.slice162;
    // slice67 is reused as slice6 OR slice44. (slice28 OR slice67) XOR slice67 for slice123 equals
    // slice28 AND NOT slice67, and is then XORed with slice36.
    state.slice67 = state.slice6 | state.slice44;
    state.slice114 = state.slice67 & ~state.slice28;
    state.slice123 = state.slice28 | state.slice67;
    state.slice123 = state.slice67 ^ state.slice123;
    state.slice123 = state.slice123 ^ state.slice36;
    state.slice59 = state.slice28 | state.slice67;
    state.slice59 = state.slice87 ^ state.slice59;
    state.slice72 = state.slice59 ^ state.slice72;
    state.slice59 = state.slice67 & ~state.slice28;
    state.slice59 = state.slice162 ^ state.slice59;
    state.slice59 = state.slice59 & ~state.slice36;
    state.slice87 = state.slice67 & ~state.slice6;
    state.slice163 = state.slice87 ^ state.slice163;
    state.slice126 = state.slice87 ^ state.slice126;
    state.slice128 = state.slice126 ^ state.slice128;
    state.slice126 = state.slice36 & ~state.slice126;
    state.slice126 = state.slice111 ^ state.slice126;
    state.slice111 = state.slice28 | state.slice87;
    state.slice111 = state.slice162 ^ state.slice111;
    state.slice134 = state.slice111 ^ state.slice134;
    state.slice114 = state.slice87 ^ state.slice114;
    state.slice114 = state.slice36 | state.slice114;
    state.slice114 = state.slice13 ^ state.slice114;
    state.slice67 = state.slice28 | state.slice67;
    state.slice67 = state.slice103 ^ state.slice67;
    state.slice59 = state.slice67 ^ state.slice59;
    // slice48 is rewritten from slice78 and slice69 before those two fields are reused as scratch
    // further down, so this statement must precede their overwrite.
    state.slice48 = state.slice78 & state.slice48;
    state.slice48 = state.slice69 ^ state.slice48;
    state.slice86 = state.slice48 | state.slice86;
    state.slice86 = state.slice131 ^ state.slice86;
    // slice1 is updated, and the following statements combine it with slice17, slice25, slice33
    // and slice9.
    state.slice1 = state.slice86 ^ state.slice1;
    state.slice86 = state.slice17 & state.slice1;
    state.slice131 = state.slice17 & ~state.slice86;
    state.slice131 = state.slice25 | state.slice131;
    state.slice131 = state.slice33 & state.slice131;
    state.slice73 = state.slice86 ^ state.slice73;
    state.slice73 = state.slice33 & ~state.slice73;
    state.slice133 = state.slice73 ^ state.slice133;
    state.slice133 = state.slice63 | state.slice133;
    // slice86 XOR (slice86 AND NOT slice25) equals slice86 AND slice25, stored in slice73 and then
    // split by slice33 into slice86 and slice73.
    state.slice73 = state.slice86 & ~state.slice25;
    state.slice73 = state.slice86 ^ state.slice73;
    state.slice86 = state.slice33 & state.slice73;
    state.slice73 = state.slice33 & ~state.slice73;
    // slice48 is reused as slice1 XOR slice17; (slice25 OR slice48) XOR slice48 equals slice25 AND
    // NOT slice48, and the AND-NOT with slice33 then clears those bits inside slice33.
    state.slice48 = state.slice1 ^ state.slice17;
    state.slice69 = state.slice25 | state.slice48;
    state.slice78 = state.slice25 | state.slice48;
    state.slice78 = state.slice48 ^ state.slice78;
    state.slice78 = state.slice33 & ~state.slice78;
    state.slice67 = state.slice48 & ~state.slice25;
    state.slice67 = state.slice48 ^ state.slice67;
    state.slice86 = state.slice67 ^ state.slice86;
    state.slice131 = state.slice67 ^ state.slice131;
    state.slice85 = state.slice48 ^ state.slice85;
    state.slice78 = state.slice85 ^ state.slice78;
    state.slice78 = state.slice9 | state.slice78;
    state.slice78 = state.slice131 ^ state.slice78;
    state.slice78 = state.slice63 | state.slice78;
    state.slice131 = state.slice33 & state.slice85;
    state.slice85 = state.slice85 & ~state.slice33;
    state.slice48 = state.slice25 | state.slice48;
    state.slice48 = state.slice1 ^ state.slice48;
    state.slice67 = state.slice1 & ~state.slice17;
    state.slice67 = state.slice67 ^ state.slice25;
    state.slice85 = state.slice67 ^ state.slice85;
    state.slice103 = state.slice25 | state.slice1;
    state.slice103 = state.slice33 & ~state.slice103;
    state.slice103 = state.slice48 ^ state.slice103;
    state.slice103 = state.slice103 & ~state.slice9;
    state.slice48 = state.slice1 | state.slice17;
    state.slice13 = state.slice33 & state.slice48;
    state.slice13 = state.slice67 ^ state.slice13;
    state.slice103 = state.slice13 ^ state.slice103;
    state.slice48 = state.slice48 & ~state.slice17;
    state.slice131 = state.slice48 ^ state.slice131;
    state.slice131 = state.slice9 | state.slice131;
    state.slice131 = state.slice86 ^ state.slice131;
    state.slice131 = state.slice63 & state.slice131;
    state.slice65 = state.slice1 | state.slice65;
    state.slice65 = state.slice97 ^ state.slice65;
    // slice60 is updated, and the group that follows pairs it with slice22, slice38 and slice52
    // before XORing results into slice3, slice23 and slice5.
    state.slice60 = state.slice65 ^ state.slice60;
    state.slice65 = state.slice38 | state.slice60;
    state.slice128 = state.slice60 & ~state.slice128;
    state.slice128 = state.slice75 ^ state.slice128;
    state.slice71 = state.slice60 & state.slice71;
    state.slice71 = state.slice108 ^ state.slice71;
    state.slice71 = state.slice71 | state.slice52;
    state.slice108 = state.slice60 & ~state.slice22;
    state.slice75 = state.slice22 | state.slice108;
    state.slice94 = state.slice60 & ~state.slice94;
    state.slice94 = state.slice134 ^ state.slice94;
    state.slice115 = state.slice60 & ~state.slice115;
    state.slice115 = state.slice163 ^ state.slice115;
    state.slice115 = state.slice52 | state.slice115;
    state.slice163 = state.slice22 | state.slice60;
    state.slice92 = state.slice60 & state.slice92;
    state.slice92 = state.slice125 ^ state.slice92;
    state.slice71 = state.slice92 ^ state.slice71;
    // slice3 is updated here; the few later reads of slice3, when slice57 is combined with
    // slice41, see this new value.
    state.slice3 = state.slice71 ^ state.slice3;
    state.slice59 = state.slice60 & ~state.slice59;
    state.slice59 = state.slice126 ^ state.slice59;
    state.slice115 = state.slice59 ^ state.slice115;
    // XOR with slice17 inverts slice115 wherever slice17 is set; the result later gates slice89
    // and splits slice134.
    state.slice115 = state.slice115 ^ state.slice17;
    state.slice59 = state.slice60 & state.slice22;
    state.slice126 = state.slice22 & ~state.slice60;
    state.slice71 = state.slice38 & ~state.slice126;
    state.slice92 = state.slice22 & ~state.slice126;
    state.slice72 = state.slice60 & state.slice72;
    state.slice72 = state.slice123 ^ state.slice72;
    state.slice72 = state.slice52 | state.slice72;
    state.slice72 = state.slice94 ^ state.slice72;
    state.slice23 = state.slice72 ^ state.slice23;
    state.slice160 = state.slice60 & state.slice160;
    state.slice160 = state.slice114 ^ state.slice160;
    state.slice160 = state.slice160 & ~state.slice52;
    state.slice160 = state.slice128 ^ state.slice160;
    // slice5 is updated, and the later combinations with slice27, slice84, slice37 and slice21
    // read this value.
    state.slice5 = state.slice160 ^ state.slice5;
    state.slice160 = state.slice60 ^ state.slice22;
    state.slice127 = state.slice1 | state.slice127;
    state.slice127 = state.slice80 ^ state.slice127;
    // slice10 is updated by XOR with slice127, which was slice80 XOR (slice1 OR old slice127).
    state.slice10 = state.slice127 ^ state.slice10;
    state.slice127 = state.slice1 & ~state.slice25;
    state.slice127 = state.slice17 ^ state.slice127;
    state.slice73 = state.slice127 ^ state.slice73;
    state.slice127 = state.slice25 | state.slice1;
    state.slice127 = state.slice1 ^ state.slice127;
    state.slice80 = state.slice33 & ~state.slice127;
    state.slice80 = state.slice69 ^ state.slice80;
    state.slice80 = state.slice9 | state.slice80;
    state.slice137 = state.slice1 | state.slice137;
    state.slice137 = state.slice152 ^ state.slice137;
    // slice8 is updated, and each of the following statements ANDs it into a previously prepared
    // value before combining with slice62.
    state.slice8 = state.slice137 ^ state.slice8;
    state.slice151 = state.slice8 & state.slice151;
    state.slice151 = state.slice116 ^ state.slice151;
    state.slice151 = state.slice62 & state.slice151;
    state.slice157 = state.slice8 & state.slice157;
    state.slice157 = state.slice79 ^ state.slice157;
    state.slice157 = state.slice157 | state.slice62;
    state.slice76 = state.slice8 & state.slice76;
    state.slice76 = state.slice139 ^ state.slice76;
    state.slice76 = state.slice62 | state.slice76;
    state.slice120 = state.slice8 & state.slice120;
    state.slice120 = state.slice91 ^ state.slice120;
    state.slice120 = state.slice120 & ~state.slice62;
    state.slice161 = state.slice8 & state.slice161;
    state.slice161 = state.slice113 ^ state.slice161;
    state.slice76 = state.slice161 ^ state.slice76;
    // slice41 is updated by XOR with slice76; the pairing with slice57 further down uses this
    // value.
    state.slice41 = state.slice76 ^ state.slice41;
    state.slice164 = state.slice8 & ~state.slice164;
    state.slice164 = state.slice142 ^ state.slice164;
    state.slice157 = state.slice164 ^ state.slice157;
    // slice27 is updated. slice5 XOR (slice5 AND NOT slice27) then gives slice5 AND slice27:
    // slice5 = 1, slice27 = 0 gives 1 XOR 1 = 0.
    state.slice27 = state.slice157 ^ state.slice27;
    state.slice157 = state.slice5 & ~state.slice27;
    state.slice157 = state.slice5 ^ state.slice157;
    state.slice142 = state.slice27 | state.slice5;
    state.slice76 = state.slice5 ^ state.slice27;
    state.slice161 = state.slice5 & ~state.slice27;
    state.slice151 = state.slice164 ^ state.slice151;
    state.slice31 = state.slice151 ^ state.slice31;
    state.slice110 = state.slice8 & state.slice110;
    state.slice110 = state.slice150 ^ state.slice110;
    state.slice120 = state.slice110 ^ state.slice120;
    // slice84 is updated, and slice120 and slice110 are reused for its OR and difference with
    // slice5.
    state.slice84 = state.slice120 ^ state.slice84;
    state.slice120 = state.slice5 | state.slice84;
    state.slice110 = state.slice5 & ~state.slice84;
    state.slice64 = state.slice64 & ~state.slice1;
    state.slice64 = state.slice145 ^ state.slice64;
    // slice58 is updated and combined with slice42, slice34 and slice50; slice91 and slice151 hold
    // the one-sided differences of slice58 and slice34.
    state.slice58 = state.slice64 ^ state.slice58;
    state.slice64 = state.slice42 & state.slice58;
    state.slice145 = state.slice34 ^ state.slice58;
    state.slice150 = state.slice42 & state.slice145;
    state.slice151 = state.slice34 & ~state.slice58;
    state.slice164 = state.slice58 | state.slice151;
    state.slice113 = state.slice34 | state.slice58;
    state.slice91 = state.slice58 & ~state.slice34;
    state.slice139 = state.slice58 & ~state.slice91;
    state.slice79 = state.slice50 & ~state.slice91;
    state.slice116 = state.slice1 & ~state.slice25;
    state.slice137 = state.slice116 & ~state.slice33;
    state.slice137 = state.slice9 | state.slice137;
    state.slice137 = state.slice85 ^ state.slice137;
    state.slice133 = state.slice137 ^ state.slice133;
    // slice40 is updated and gates three prepared values that are XORed into slice15, slice89
    // (then inverted where slice1 is set), slice37 and slice19.
    state.slice40 = state.slice133 ^ state.slice40;
    state.slice140 = state.slice40 & ~state.slice140;
    state.slice140 = state.slice136 ^ state.slice140;
    state.slice15 = state.slice140 ^ state.slice15;
    state.slice140 = state.slice15 & ~state.slice23;
    state.slice136 = state.slice31 | state.slice15;
    state.slice133 = state.slice15 & state.slice23;
    state.slice89 = state.slice40 & ~state.slice89;
    state.slice89 = state.slice158 ^ state.slice89;
    state.slice89 = state.slice89 ^ state.slice1;
    state.slice158 = state.slice89 & state.slice115;
    state.slice95 = state.slice40 & ~state.slice95;
    state.slice95 = state.slice107 ^ state.slice95;
    // Second update of slice37; the next statements and the block after slice21's update read this
    // value.
    state.slice37 = state.slice95 ^ state.slice37;
    state.slice95 = state.slice37 & ~state.slice5;
    state.slice107 = state.slice5 | state.slice37;
    state.slice93 = state.slice40 & state.slice93;
    state.slice93 = state.slice159 ^ state.slice93;
    state.slice19 = state.slice93 ^ state.slice19;
    state.slice93 = state.slice19 & ~state.slice27;
    state.slice159 = state.slice27 | state.slice19;
    state.slice116 = state.slice33 & state.slice116;
    state.slice116 = state.slice127 ^ state.slice116;
    state.slice116 = state.slice9 | state.slice116;
    state.slice116 = state.slice73 ^ state.slice116;
    state.slice131 = state.slice116 ^ state.slice131;
    // slice26 is updated, and the large block that follows pairs it with slice34, slice58,
    // slice42, slice50, slice135 and slice2.
    state.slice26 = state.slice131 ^ state.slice26;
    state.slice131 = state.slice26 & ~state.slice113;
    state.slice131 = state.slice42 & state.slice131;
    state.slice73 = state.slice26 & ~state.slice58;
    state.slice73 = state.slice42 | state.slice73;
    state.slice113 = state.slice113 ^ state.slice26;
    state.slice131 = state.slice113 ^ state.slice131;
    state.slice127 = state.slice26 & state.slice34;
    state.slice127 = state.slice58 ^ state.slice127;
    state.slice127 = state.slice42 & state.slice127;
    state.slice137 = state.slice26 & ~state.slice91;
    state.slice137 = state.slice151 ^ state.slice137;
    state.slice85 = state.slice42 & state.slice137;
    state.slice85 = state.slice139 ^ state.slice85;
    state.slice152 = state.slice26 & state.slice164;
    state.slice152 = state.slice34 ^ state.slice152;
    state.slice64 = state.slice152 ^ state.slice64;
    state.slice64 = state.slice50 & state.slice64;
    // slice152 holds slice135 OR slice26; slice69 takes slice2 OR that, and slice152 is then
    // rebuilt from the same OR and XORed with slice26.
    state.slice152 = state.slice135 | state.slice26;
    state.slice69 = state.slice2 | state.slice152;
    state.slice152 = state.slice2 | state.slice152;
    state.slice152 = state.slice26 ^ state.slice152;
    state.slice128 = state.slice26 & ~state.slice34;
    state.slice128 = state.slice145 ^ state.slice128;
    state.slice114 = state.slice42 & state.slice128;
    state.slice128 = state.slice128 & ~state.slice42;
    state.slice72 = state.slice26 & ~state.slice139;
    state.slice72 = state.slice58 ^ state.slice72;
    state.slice94 = state.slice26 & state.slice135;
    state.slice123 = state.slice94 & ~state.slice34;
    state.slice123 = state.slice118 ^ state.slice123;
    state.slice123 = state.slice123 & ~state.slice105;
    state.slice125 = state.slice94 & ~state.slice2;
    state.slice134 = state.slice94 ^ state.slice2;
    state.slice134 = state.slice134 | state.slice34;
    state.slice134 = state.slice94 ^ state.slice134;
    state.slice134 = state.slice105 | state.slice134;
    // slice91 XOR (slice26 AND NOT slice91) equals slice91 OR slice26; slice97 is then narrowed by
    // slice42 and XORed with slice137.
    state.slice97 = state.slice26 & ~state.slice91;
    state.slice97 = state.slice91 ^ state.slice97;
    state.slice97 = state.slice97 & ~state.slice42;
    state.slice97 = state.slice137 ^ state.slice97;
    state.slice79 = state.slice97 ^ state.slice79;
    // slice97 is reused as slice135 XOR slice26, and slice69 and slice86 are built from it.
    state.slice97 = state.slice135 ^ state.slice26;
    state.slice69 = state.slice97 ^ state.slice69;
    state.slice137 = state.slice34 & state.slice69;
    state.slice137 = state.slice105 | state.slice137;
    state.slice69 = state.slice34 & ~state.slice69;
    state.slice86 = state.slice2 | state.slice97;
    state.slice48 = state.slice86 | state.slice34;
    state.slice48 = state.slice152 ^ state.slice48;
    state.slice134 = state.slice48 ^ state.slice134;
    state.slice134 = state.slice10 & state.slice134;
    state.slice86 = state.slice86 & ~state.slice34;
    state.slice48 = state.slice26 & ~state.slice135;
    state.slice96 = state.slice48 ^ state.slice96;
    state.slice96 = state.slice96 & ~state.slice105;
    state.slice152 = state.slice48 ^ state.slice2;
    state.slice48 = state.slice26 & ~state.slice48;
    state.slice48 = state.slice2 | state.slice48;
    state.slice48 = state.slice94 ^ state.slice48;
    state.slice48 = state.slice34 & ~state.slice48;
    state.slice48 = state.slice97 ^ state.slice48;
    // slice91 XOR (slice26 AND slice91) equals slice91 AND NOT slice26, then gated by slice42 and
    // XORed with slice113.
    state.slice13 = state.slice26 & state.slice91;
    state.slice13 = state.slice91 ^ state.slice13;
    state.slice13 = state.slice42 & ~state.slice13;
    state.slice13 = state.slice113 ^ state.slice13;
    state.slice64 = state.slice13 ^ state.slice64;
    state.slice13 = state.slice26 & ~state.slice34;
    state.slice13 = state.slice58 ^ state.slice13;
    state.slice128 = state.slice13 ^ state.slice128;
    state.slice128 = state.slice50 & ~state.slice128;
    state.slice113 = state.slice42 & ~state.slice13;
    state.slice113 = state.slice72 ^ state.slice113;
    state.slice113 = state.slice50 & state.slice113;
    // slice145 XOR (slice26 AND NOT slice145) equals slice145 OR slice26, and slice72 carries it
    // to slice150 and later to slice42.
    state.slice72 = state.slice26 & ~state.slice145;
    state.slice72 = state.slice145 ^ state.slice72;
    state.slice150 = state.slice72 ^ state.slice150;
    state.slice150 = state.slice50 & ~state.slice150;
    state.slice150 = state.slice85 ^ state.slice150;
    state.slice150 = state.slice4 | state.slice150;
    state.slice72 = state.slice42 & ~state.slice72;
    state.slice85 = state.slice26 & ~state.slice151;
    state.slice85 = state.slice145 ^ state.slice85;
    state.slice85 = state.slice42 | state.slice85;
    state.slice85 = state.slice13 ^ state.slice85;
    state.slice113 = state.slice85 ^ state.slice113;
    state.slice150 = state.slice113 ^ state.slice150;
    // Second update of slice7, read at once for slice136; no later statement reads slice7.
    state.slice7 = state.slice150 ^ state.slice7;
    state.slice136 = state.slice7 & state.slice136;
    state.slice150 = state.slice26 & ~state.slice34;
    state.slice150 = state.slice139 ^ state.slice150;
    state.slice139 = state.slice42 & ~state.slice150;
    state.slice139 = state.slice150 ^ state.slice139;
    state.slice150 = state.slice26 & state.slice58;
    state.slice150 = state.slice145 ^ state.slice150;
    state.slice145 = state.slice42 & state.slice150;
    state.slice145 = state.slice34 ^ state.slice145;
    state.slice145 = state.slice50 & state.slice145;
    state.slice145 = state.slice127 ^ state.slice145;
    state.slice145 = state.slice4 | state.slice145;
    state.slice73 = state.slice150 ^ state.slice73;
    state.slice128 = state.slice73 ^ state.slice128;
    state.slice145 = state.slice128 ^ state.slice145;
    // slice21 is updated. slice37 AND NOT (slice37 AND NOT slice21) for slice128 equals slice37
    // AND slice21.
    state.slice21 = state.slice145 ^ state.slice21;
    state.slice145 = state.slice37 & ~state.slice21;
    state.slice128 = state.slice37 & ~state.slice145;
    state.slice107 = state.slice145 ^ state.slice107;
    state.slice107 = state.slice107 & ~state.slice84;
    state.slice107 = state.slice21 ^ state.slice107;
    state.slice73 = state.slice5 | state.slice145;
    state.slice73 = state.slice37 ^ state.slice73;
    state.slice73 = state.slice84 | state.slice73;
    state.slice150 = state.slice5 | state.slice145;
    state.slice127 = state.slice145 & ~state.slice5;
    state.slice113 = state.slice21 & ~state.slice37;
    state.slice85 = state.slice5 | state.slice113;
    state.slice13 = state.slice5 | state.slice113;
    state.slice13 = state.slice128 ^ state.slice13;
    state.slice128 = state.slice37 | state.slice113;
    state.slice85 = state.slice128 ^ state.slice85;
    state.slice85 = state.slice84 | state.slice85;
    state.slice128 = state.slice128 & ~state.slice5;
    state.slice128 = state.slice21 ^ state.slice128;
    state.slice85 = state.slice128 ^ state.slice85;
    state.slice113 = state.slice113 & ~state.slice5;
    state.slice113 = state.slice145 ^ state.slice113;
    state.slice110 = state.slice113 ^ state.slice110;
    state.slice113 = state.slice37 | state.slice21;
    state.slice95 = state.slice113 ^ state.slice95;
    state.slice113 = state.slice84 & ~state.slice95;
    state.slice113 = state.slice21 ^ state.slice113;
    state.slice73 = state.slice95 ^ state.slice73;
    state.slice95 = state.slice21 ^ state.slice5;
    state.slice145 = state.slice95 | state.slice84;
    state.slice145 = state.slice127 ^ state.slice145;
    state.slice95 = state.slice95 | state.slice84;
    state.slice95 = state.slice13 ^ state.slice95;
    state.slice13 = state.slice21 ^ state.slice37;
    state.slice150 = state.slice13 ^ state.slice150;
    state.slice120 = state.slice150 ^ state.slice120;
    state.slice150 = state.slice26 & state.slice164;
    state.slice72 = state.slice150 ^ state.slice72;
    state.slice72 = state.slice50 & state.slice72;
    state.slice72 = state.slice131 ^ state.slice72;
    state.slice72 = state.slice72 & ~state.slice4;
    state.slice72 = state.slice79 ^ state.slice72;
    // Second update of slice57; slice72 and slice79 take slice57 AND NOT slice41, and slice131,
    // slice150 and slice128 take slice57 AND slice41, each for a different later use.
    state.slice57 = state.slice72 ^ state.slice57;
    state.slice72 = state.slice57 & ~state.slice41;
    state.slice79 = state.slice57 & ~state.slice41;
    state.slice131 = state.slice57 & state.slice41;
    state.slice150 = state.slice57 & state.slice41;
    state.slice13 = state.slice57 & state.slice3;
    state.slice127 = state.slice41 ^ state.slice57;
    state.slice127 = state.slice3 & state.slice127;
    state.slice128 = state.slice57 & state.slice41;
    state.slice164 = state.slice26 & state.slice164;
    state.slice164 = state.slice151 ^ state.slice164;
    state.slice114 = state.slice164 ^ state.slice114;
    state.slice114 = state.slice50 & ~state.slice114;
    state.slice114 = state.slice139 ^ state.slice114;
    state.slice114 = state.slice114 & ~state.slice4;
    state.slice114 = state.slice64 ^ state.slice114;
    // slice47 is updated once, by XOR with the finished slice114 chain.
    state.slice47 = state.slice114 ^ state.slice47;
    // slice114 is slice135 AND NOT slice26, so slice114 OR slice26 for slice64 equals slice135 OR
    // slice26.
    state.slice114 = state.slice135 & ~state.slice26;
    state.slice64 = state.slice114 | state.slice26;
    state.slice139 = state.slice64 & ~state.slice2;
    state.slice139 = state.slice135 ^ state.slice139;
    state.slice86 = state.slice139 ^ state.slice86;
    state.slice137 = state.slice86 ^ state.slice137;
    state.slice134 = state.slice137 ^ state.slice134;
    // XOR with slice25 inverts slice134 wherever slice25 is set, before it is paired with slice115
    // four ways.
    state.slice134 = state.slice134 ^ state.slice25;
    state.slice137 = state.slice115 | state.slice134;
    state.slice86 = state.slice134 & ~state.slice115;
    state.slice164 = state.slice115 | state.slice134;
    state.slice151 = state.slice134 & ~state.slice115;
    state.slice69 = state.slice139 ^ state.slice69;
    state.slice64 = state.slice64 & ~state.slice2;
    state.slice64 = state.slice64 & ~state.slice34;
    state.slice64 = state.slice125 ^ state.slice64;
    state.slice64 = state.slice10 & ~state.slice64;
    state.slice141 = state.slice114 ^ state.slice141;
    state.slice141 = state.slice141 | state.slice34;
    state.slice141 = state.slice2 ^ state.slice141;
    state.slice141 = state.slice105 | state.slice141;
    state.slice125 = state.slice2 | state.slice114;
    state.slice125 = state.slice135 ^ state.slice125;
    state.slice91 = state.slice34 & state.slice125;
    state.slice91 = state.slice152 ^ state.slice91;
    state.slice91 = state.slice91 & ~state.slice105;
    state.slice91 = state.slice48 ^ state.slice91;
    state.slice125 = state.slice125 & ~state.slice34;
    state.slice125 = state.slice97 ^ state.slice125;
    state.slice141 = state.slice125 ^ state.slice141;
    // slice114 XOR (slice114 AND NOT slice2) equals slice114 AND slice2, then gated by slice34 and
    // XORed with slice118.
    state.slice125 = state.slice114 & ~state.slice2;
    state.slice125 = state.slice114 ^ state.slice125;
    state.slice125 = state.slice34 & state.slice125;
    state.slice125 = state.slice118 ^ state.slice125;
    state.slice123 = state.slice125 ^ state.slice123;
    state.slice123 = state.slice10 & ~state.slice123;
    state.slice123 = state.slice91 ^ state.slice123;
    // slice39 is updated by XOR with the slice123 chain and paired with slice31; slice123 and
    // slice125 hold the same difference, and slice118 and slice48 the same AND.
    state.slice39 = state.slice123 ^ state.slice39;
    state.slice123 = state.slice39 & ~state.slice31;
    state.slice91 = state.slice31 ^ state.slice39;
    state.slice125 = state.slice39 & ~state.slice31;
    state.slice118 = state.slice39 & state.slice31;
    state.slice48 = state.slice39 & state.slice31;
    // The last writes rebuild slice67 from slice2, slice114 and slice97; the state left after
    // these statements is what a following call starts from.
    state.slice67 = state.slice2 | state.slice114;
    state.slice67 = state.slice97 ^ state.slice67;
  }
}
