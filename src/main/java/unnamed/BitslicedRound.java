/*
 * Applies one long, fixed sequence of AND, OR, XOR and NOT operations to the numbered word fields
 * of a shared CipherState. The byte arrays passed to transform play no part. Only bitwise
 * operators are used, so each bit position of the words is computed independently, and one call
 * evaluates the same boolean circuit once per bit lane. Many fields act in turn as input, scratch
 * space and output: a field is read, overwritten with an unrelated intermediate, and read again
 * later, so the result depends on the exact order of the statements. Whatever the call writes
 * stays in the CipherState for every other holder of it to see.
 */
package unnamed;

/**
 * Holds nothing of its own beyond the CipherState reference. Two instances built on one
 * CipherState therefore read and write the same fields, and each transform call starts from
 * whatever the previous call left there.
 */
final class BitslicedRound implements BlockTransform {
    /**
     * The only link to data. Transform reaches every value through this reference, and because the
     * field is final it is never reassigned after construction.
     */
    private final CipherState state;

    /**
     * Keeps the reference it is given. Changes made by transform are visible to every other
     * holder of the same CipherState.
     */
    BitslicedRound(final CipherState state) {
        // No null check is made here. A null state is only noticed when transform first
        // dereferences it, which throws NullPointerException.
        this.state = state;
    }

    /**
     * Runs one fixed boolean network over the shared state words in place.
     * The block arguments are not read or written.
     */
    @Override
    public final void transform(final byte[] in, final byte[] out) {
        state.word160 ^= state.word120;
        state.word160 ^= state.word25;
        state.word148 ^= state.word160;
        state.word121 &= state.word25;
        state.word121 ^= state.word150;
        state.word150 = state.word1 ^ state.word55;
        state.word160 = state.word150 ^ state.word39;
        // (word39 | word150) ^ word150 equals word39 & ~word150. With word39 = 1100 and word150 =
        // 1010 in binary, the OR is 1110, and XOR with 1010 leaves 0100, the bits set only in
        // word39.
        state.word120 = state.word39 | state.word150;
        state.word120 ^= state.word150;
        state.word73 ^= state.word120;
        state.word120 = state.word39 | state.word150;
        state.word120 &= ~state.word63;
        state.word120 = (state.word155 ^ state.word120);
        state.word145 ^= state.word120;
        state.word120 = state.word1 & ~state.word39;
        state.word120 = (state.word55 ^ state.word120);
        state.word120 |= state.word63;
        state.word120 = (state.word138 ^ state.word120);
        state.word120 |= state.word47;
        state.word120 ^= state.word73;
        state.word73 = state.word1 ^ state.word17;
        state.word73 &= state.word25;
        state.word73 ^= state.word147;
        state.word73 = state.word63 & ~state.word73;
        state.word73 ^= state.word121;
        state.word99 ^= state.word73;
        state.word26 ^= state.word99;
        state.word99 = state.word26 & ~state.word42;
        state.word73 = state.word42 | state.word26;
        state.word147 = state.word55 & state.word1;
        state.word138 = state.word147 & state.word63;
        state.word138 ^= state.word141;
        state.word138 &= ~state.word47;
        state.word135 ^= state.word147;
        state.word70 ^= state.word135;
        state.word70 |= state.word47;
        state.word135 = state.word147 & ~state.word39;
        state.word135 ^= state.word150;
        state.word135 |= state.word63;
        state.word135 ^= state.word160;
        state.word85 ^= state.word135;
        state.word85 |= state.word31;
        state.word85 = (state.word72 ^ state.word85);
        state.word58 ^= state.word85;
        state.word85 = state.word42 & ~state.word58;
        state.word72 = state.word26 & ~state.word58;
        state.word135 = state.word39 | state.word147;
        state.word135 = (state.word91 ^ state.word135);
        // (a & ~b) ^ a equals a & b, so word91 ends up as word147 & word39. With a = 1100 and b =
        // 1010, a & ~b = 0100, and XOR with a gives 1000.
        state.word91 = state.word147 & ~state.word39;
        state.word91 ^= state.word147;
        state.word150 = state.word91 & ~state.word63;
        state.word150 = (state.word89 ^ state.word150);
        state.word138 = (state.word150 ^ state.word138);
        state.word138 |= state.word31;
        state.word138 ^= state.word120;
        state.word60 ^= state.word138;
        state.word138 = state.word6 & state.word60;
        // word120 = ((word6 & ~word60) & word14) ^ word60. Where word60 is 1 the AND term is 0, so
        // those bits come out 1. Where word60 is 0 the result is word6 & word14.
        state.word120 = state.word6 & ~state.word60;
        state.word120 &= state.word14;
        state.word120 ^= state.word60;
        state.word111 ^= state.word60;
        state.word150 = state.word60 & ~state.word38;
        state.word89 = state.word6 & state.word150;
        state.word150 = state.word6 & state.word150;
        state.word150 ^= state.word60;
        state.word161 ^= state.word150;
        state.word150 &= ~state.word14;
        state.word150 ^= state.word60;
        state.word141 = state.word38 & ~state.word60;
        state.word155 = state.word6 & state.word141;
        state.word155 ^= state.word141;
        state.word155 &= ~state.word14;
        state.word141 = state.word6 & state.word141;
        state.word141 = state.word14 & ~state.word141;
        state.word141 ^= state.word111;
        state.word111 = state.word38 | state.word60;
        state.word106 = state.word6 & ~state.word111;
        state.word138 ^= state.word111;
        state.word138 = state.word14 & ~state.word138;
        // Here word111 & ~word60 is word38 & ~word60, so word132 = (word6 & ~(word38 & ~word60)) ^
        // (word38 | word60).
        state.word132 = state.word111 & ~state.word60;
        state.word132 = state.word6 & ~state.word132;
        state.word132 ^= state.word111;
        state.word111 = state.word38 & state.word60;
        state.word97 = (state.word111 ^ state.word6);
        state.word97 |= state.word14;
        state.word108 = state.word60 & ~state.word111;
        state.word110 = state.word6 & ~state.word108;
        state.word66 = state.word110 & state.word14;
        state.word110 = state.word14 | state.word110;
        state.word110 = (state.word159 ^ state.word110);
        state.word108 = state.word6 & ~state.word108;
        state.word108 ^= state.word111;
        state.word97 ^= state.word108;
        state.word92 ^= state.word111;
        state.word92 = state.word14 & state.word92;
        state.word92 = (state.word159 ^ state.word92);
        state.word159 = state.word38 ^ state.word60;
        state.word136 = state.word6 & ~state.word159;
        state.word136 ^= state.word111;
        state.word138 ^= state.word136;
        state.word159 ^= state.word6;
        state.word66 ^= state.word159;
        state.word157 ^= state.word91;
        state.word157 |= state.word47;
        state.word157 ^= state.word109;
        state.word157 &= ~state.word31;
        state.word157 = (state.word145 ^ state.word157);
        state.word10 ^= state.word157;
        state.word147 = state.word55 & ~state.word147;
        state.word147 |= state.word39;
        state.word147 = (state.word154 ^ state.word147);
        state.word154 = state.word63 & ~state.word147;
        state.word154 = (state.word160 ^ state.word154);
        state.word64 ^= state.word154;
        state.word147 &= ~state.word63;
        state.word147 ^= state.word135;
        state.word70 ^= state.word147;
        state.word70 &= ~state.word31;
        state.word70 ^= state.word64;
        state.word8 ^= state.word70;
        // These nine lines read only word8, word32 and word24. word64, word154 and word157 all get
        // word8 & word32; word70 and word145 both get word8 & ~word32; word147 and word135 both
        // get word8 & word32 & ~word24. Each copy is later changed on its own path.
        state.word70 = state.word8 & ~state.word32;
        state.word64 = state.word8 & state.word32;
        state.word147 = state.word64 & ~state.word24;
        state.word135 = state.word64 & ~state.word24;
        state.word154 = state.word8 & state.word32;
        // (word8 & ~word32) ^ word32 equals word8 | word32. With word8 = 1100 and word32 = 1010,
        // 0100 ^ 1010 gives 1110.
        state.word160 = state.word8 & ~state.word32;
        state.word160 ^= state.word32;
        state.word157 = state.word8 & state.word32;
        state.word145 = state.word8 & ~state.word32;
        state.word109 = state.word9 & ~state.word1;
        state.word126 ^= state.word109;
        state.word126 &= ~state.word63;
        state.word126 ^= state.word121;
        state.word151 ^= state.word126;
        state.word30 ^= state.word151;
        state.word89 = state.word30 | state.word89;
        state.word89 = (state.word120 ^ state.word89);
        state.word132 = state.word30 | state.word132;
        state.word132 ^= state.word108;
        state.word155 = state.word30 | state.word155;
        state.word155 = (state.word97 ^ state.word155);
        state.word143 ^= state.word30;
        state.word97 = state.word0 | state.word30;
        state.word108 = state.word97 & ~state.word30;
        state.word120 = state.word54 & ~state.word108;
        state.word120 = (state.word0 ^ state.word120);
        state.word151 = state.word54 & ~state.word97;
        state.word151 ^= state.word97;
        state.word126 = state.word54 & ~state.word97;
        state.word121 = state.word0 & state.word30;
        state.word91 = state.word54 & state.word121;
        state.word91 ^= state.word0;
        state.word159 = state.word54 & state.word121;
        state.word136 = state.word54 & state.word121;
        state.word136 ^= state.word30;
        state.word81 = state.word0 & ~state.word30;
        state.word126 ^= state.word81;
        state.word119 = state.word54 & state.word81;
        state.word77 = (state.word81 ^ state.word54);
        state.word87 = state.word54 & state.word81;
        state.word87 ^= state.word30;
        state.word96 = state.word54 & state.word81;
        state.word163 = state.word54 & state.word81;
        state.word163 ^= state.word121;
        state.word81 = state.word54 & state.word81;
        state.word111 &= ~state.word30;
        state.word111 ^= state.word106;
        state.word106 = state.word54 & state.word30;
        state.word106 ^= state.word121;
        state.word164 = state.word30 & ~state.word0;
        state.word119 = (state.word164 ^ state.word119);
        state.word164 = state.word54 & state.word164;
        state.word138 |= state.word30;
        state.word138 = (state.word141 ^ state.word138);
        state.word141 = state.word54 & state.word30;
        state.word141 = (state.word0 ^ state.word141);
        state.word161 &= ~state.word30;
        state.word161 = (state.word92 ^ state.word161);
        state.word110 &= ~state.word30;
        state.word110 = (state.word66 ^ state.word110);
        state.word66 = state.word0 ^ state.word30;
        state.word92 = state.word54 & ~state.word66;
        state.word164 = (state.word66 ^ state.word164);
        state.word96 ^= state.word66;
        state.word66 = state.word54 & ~state.word66;
        state.word66 ^= state.word0;
        state.word150 &= ~state.word30;
        state.word150 = (state.word83 ^ state.word150);
        state.word67 ^= state.word109;
        state.word122 ^= state.word67;
        state.word95 ^= state.word122;
        state.word95 = state.word33 & ~state.word95;
        state.word95 = (state.word13 ^ state.word95);
        state.word40 ^= state.word95;
        state.word95 = state.word24 & ~state.word40;
        state.word13 = state.word24 & ~state.word40;
        state.word122 = state.word40 | state.word24;
        state.word67 = state.word40 | state.word24;
        // (word17 | word1) ^ word1 equals word17 & ~word1, so word109 becomes word156 ^ (word17 &
        // ~word1 & word25).
        state.word109 = state.word17 | state.word1;
        state.word109 ^= state.word1;
        state.word109 &= state.word25;
        state.word109 = (state.word156 ^ state.word109);
        state.word90 ^= state.word109;
        state.word90 = state.word33 & ~state.word90;
        state.word90 = (state.word148 ^ state.word90);
        state.word12 ^= state.word90;
        // word104 keeps only the bits where word2 is 0 and is XORed with word139. It then passes
        // through word80 into word37, the value the following lines test.
        state.word104 = state.word104 & ~state.word2;
        state.word104 = (state.word139 ^ state.word104);
        state.word80 ^= state.word104;
        state.word80 = (state.word56 | state.word80);
        state.word80 ^= state.word124;
        state.word37 ^= state.word80;
        state.word68 &= state.word37;
        state.word68 ^= state.word18;
        state.word68 |= state.word61;
        state.word18 = state.word37 & state.word75;
        state.word18 = (state.word65 ^ state.word18);
        state.word18 |= state.word130;
        state.word140 = state.word37 & state.word140;
        state.word140 = (state.word94 ^ state.word140);
        state.word78 = state.word37 & ~state.word78;
        state.word78 = (state.word128 ^ state.word78);
        state.word74 &= state.word37;
        state.word74 = (state.word76 ^ state.word74);
        state.word74 |= state.word61;
        state.word76 = state.word37 & ~state.word118;
        state.word76 = (state.word79 ^ state.word76);
        state.word18 ^= state.word76;
        state.word75 &= state.word37;
        state.word75 = (state.word144 ^ state.word75);
        state.word75 |= state.word130;
        state.word125 = state.word37 & state.word125;
        state.word125 = (state.word71 ^ state.word125);
        state.word125 &= ~state.word61;
        state.word84 = state.word37 & ~state.word84;
        state.word84 = (state.word69 ^ state.word84);
        state.word68 ^= state.word84;
        state.word16 ^= state.word68;
        state.word68 = state.word32 & state.word16;
        state.word157 ^= state.word68;
        state.word157 |= state.word24;
        state.word84 = state.word32 & ~state.word68;
        state.word84 = state.word8 & ~state.word84;
        state.word84 ^= state.word68;
        state.word69 = state.word8 & state.word68;
        state.word71 = state.word8 & state.word16;
        state.word144 = state.word71 & ~state.word24;
        state.word144 = (state.word160 ^ state.word144);
        state.word71 |= state.word24;
        state.word76 = state.word32 & ~state.word16;
        state.word76 ^= state.word8;
        state.word135 ^= state.word76;
        state.word135 &= ~state.word0;
        state.word79 = state.word16 & ~state.word32;
        state.word128 = state.word8 & state.word79;
        state.word128 = (state.word68 ^ state.word128);
        state.word128 |= state.word24;
        state.word128 ^= state.word84;
        state.word154 ^= state.word79;
        state.word84 = state.word154 & ~state.word24;
        state.word84 ^= state.word70;
        state.word84 &= ~state.word0;
        state.word84 ^= state.word144;
        state.word154 = state.word24 & ~state.word154;
        state.word154 ^= state.word70;
        state.word154 |= state.word0;
        state.word144 = state.word79 & ~state.word0;
        state.word79 |= state.word24;
        state.word68 = state.word16 | state.word32;
        state.word94 = state.word68 ^ state.word8;
        state.word157 ^= state.word94;
        state.word94 = state.word68 & ~state.word32;
        state.word145 ^= state.word94;
        state.word65 = state.word145 | state.word24;
        state.word65 = (state.word64 ^ state.word65);
        state.word65 &= ~state.word0;
        state.word145 |= state.word24;
        state.word145 = (state.word76 ^ state.word145);
        state.word154 ^= state.word145;
        state.word145 = state.word8 & ~state.word68;
        state.word145 ^= state.word68;
        state.word145 = state.word24 & ~state.word145;
        state.word145 = (state.word160 ^ state.word145);
        state.word144 ^= state.word145;
        state.word145 = state.word16 ^ state.word32;
        state.word160 = state.word8 & state.word145;
        state.word160 ^= state.word94;
        state.word79 ^= state.word160;
        state.word79 &= ~state.word0;
        state.word79 = (state.word128 ^ state.word79);
        state.word71 ^= state.word145;
        state.word135 ^= state.word71;
        state.word147 ^= state.word145;
        state.word147 |= state.word0;
        state.word147 = (state.word157 ^ state.word147);
        state.word69 ^= state.word145;
        state.word69 &= state.word24;
        state.word69 ^= state.word70;
        state.word65 ^= state.word69;
        // Three more selections by word37. word115 = word131 ^ (word37 & word115) goes into
        // word75; word118 becomes (word133 ^ (word37 & ~word118)) | word130; and word107 runs
        // through word114, ~word61 and word78 into word22.
        state.word115 = state.word37 & state.word115;
        state.word115 = (state.word131 ^ state.word115);
        state.word75 ^= state.word115;
        state.word118 = state.word37 & ~state.word118;
        state.word118 = (state.word133 ^ state.word118);
        state.word118 |= state.word130;
        state.word107 = state.word37 & ~state.word107;
        state.word107 = (state.word114 ^ state.word107);
        state.word107 &= ~state.word61;
        state.word107 = (state.word78 ^ state.word107);
        state.word22 ^= state.word107;
        state.word111 = state.word22 & ~state.word111;
        state.word111 = (state.word110 ^ state.word111);
        state.word29 ^= state.word111;
        state.word89 &= state.word22;
        state.word89 = (state.word150 ^ state.word89);
        state.word33 ^= state.word89;
        state.word132 = state.word22 & ~state.word132;
        state.word132 = (state.word138 ^ state.word132);
        state.word51 ^= state.word132;
        state.word161 = state.word22 & ~state.word161;
        state.word161 = (state.word155 ^ state.word161);
        state.word55 ^= state.word161;
        // word117 = word142 ^ (word37 & ~word117) is folded into word118. word59 then selects
        // word118 into word75, and the sum lands in word62, which the next stretch uses as a mask.
        state.word117 = state.word37 & ~state.word117;
        state.word117 = (state.word142 ^ state.word117);
        state.word118 ^= state.word117;
        state.word117 = state.word59 & state.word118;
        state.word117 = (state.word75 ^ state.word117);
        state.word62 ^= state.word117;
        state.word117 = state.word163 & ~state.word62;
        state.word117 = (state.word66 ^ state.word117);
        state.word117 = state.word38 & ~state.word117;
        state.word66 = state.word120 & ~state.word62;
        state.word66 = (state.word136 ^ state.word66);
        state.word97 &= ~state.word62;
        state.word97 = (state.word91 ^ state.word97);
        state.word97 = state.word38 & ~state.word97;
        state.word87 &= ~state.word62;
        state.word87 = (state.word120 ^ state.word87);
        state.word91 = state.word62 & ~state.word119;
        state.word91 = (state.word121 ^ state.word91);
        state.word151 &= ~state.word62;
        state.word151 ^= state.word30;
        state.word97 = (state.word151 ^ state.word97);
        state.word97 |= state.word46;
        state.word151 = state.word120 & ~state.word62;
        state.word151 = (state.word163 ^ state.word151);
        state.word151 &= state.word38;
        state.word141 |= state.word62;
        state.word141 ^= state.word77;
        state.word151 = (state.word141 ^ state.word151);
        state.word97 ^= state.word151;
        state.word11 ^= state.word97;
        state.word65 &= ~state.word62;
        state.word65 = (state.word154 ^ state.word65);
        state.word31 ^= state.word65;
        // From word31 and word55: word97 = (word31 | word55) & ~word55 = word31 & ~word55, the
        // same as word77, and word141 = word55 & ~(word55 & word31) = word55 & ~word31, the same
        // as word142.
        state.word65 = state.word31 | state.word55;
        state.word97 = state.word65 & ~state.word55;
        state.word151 = state.word55 & state.word31;
        state.word141 = state.word55 & ~state.word151;
        state.word77 = state.word31 & ~state.word55;
        state.word136 = (state.word31 ^ state.word55);
        state.word142 = state.word55 & ~state.word31;
        state.word96 &= ~state.word62;
        state.word96 = (state.word108 ^ state.word96);
        state.word108 = state.word62 | state.word164;
        state.word108 ^= state.word126;
        state.word108 = state.word38 & ~state.word108;
        state.word108 ^= state.word87;
        state.word84 |= state.word62;
        state.word84 = (state.word135 ^ state.word84);
        state.word84 ^= state.word130;
        state.word135 = state.word62 & ~state.word0;
        state.word135 = (state.word163 ^ state.word135);
        state.word135 &= state.word38;
        state.word135 = (state.word91 ^ state.word135);
        state.word135 |= state.word46;
        state.word135 ^= state.word108;
        state.word9 ^= state.word135;
        state.word159 &= ~state.word62;
        state.word159 = (state.word81 ^ state.word159);
        state.word159 = state.word38 & ~state.word159;
        state.word159 ^= state.word66;
        state.word106 |= state.word62;
        state.word106 = (state.word119 ^ state.word106);
        state.word117 = (state.word106 ^ state.word117);
        state.word79 = state.word62 & ~state.word79;
        state.word79 = (state.word154 ^ state.word79);
        state.word27 ^= state.word79;
        state.word79 = state.word0 & ~state.word62;
        state.word79 ^= state.word143;
        state.word79 = state.word38 & ~state.word79;
        state.word144 &= ~state.word62;
        state.word144 = (state.word147 ^ state.word144);
        state.word41 ^= state.word144;
        // word144, word147, word154, word119 and word66 all receive word33 & word41, and word143
        // receives word33 & ~word41. word106 becomes (word33 & ~word41) ^ word41, which equals
        // word33 | word41.
        state.word144 = state.word33 & state.word41;
        state.word147 = state.word33 & state.word41;
        state.word143 = state.word33 & ~state.word41;
        state.word154 = state.word33 & state.word41;
        state.word106 = state.word33 & ~state.word41;
        state.word106 ^= state.word41;
        state.word119 = state.word33 & state.word41;
        state.word66 = state.word33 & state.word41;
        state.word120 |= state.word62;
        state.word120 = (state.word92 ^ state.word120);
        state.word79 ^= state.word120;
        state.word79 &= ~state.word46;
        state.word79 = (state.word159 ^ state.word79);
        state.word61 ^= state.word79;
        state.word79 = state.word61 ^ state.word31;
        state.word121 |= state.word62;
        state.word121 = (state.word164 ^ state.word121);
        state.word121 = state.word38 & ~state.word121;
        state.word121 = (state.word96 ^ state.word121);
        state.word121 |= state.word46;
        state.word121 = (state.word117 ^ state.word121);
        state.word121 ^= state.word59;
        state.word118 |= state.word59;
        state.word118 = (state.word75 ^ state.word118);
        state.word52 ^= state.word118;
        state.word118 = state.word28 | state.word52;
        state.word118 = state.word36 & ~state.word118;
        state.word118 ^= state.word52;
        // word75 = word52 & ~word28, so word117 = word52 & ~word75 = word52 & word28. With word52
        // = 1100 and word28 = 1010, word75 = 0100 and word117 = 1000.
        state.word75 = state.word52 & ~state.word28;
        state.word117 = state.word52 & ~state.word75;
        state.word96 = state.word44 | state.word117;
        state.word164 = state.word36 & state.word75;
        state.word164 ^= state.word75;
        state.word152 ^= state.word75;
        state.word152 &= ~state.word44;
        state.word152 = (state.word123 ^ state.word152);
        state.word152 = state.word6 & state.word152;
        state.word159 = state.word36 & state.word75;
        state.word129 ^= state.word75;
        state.word152 = (state.word129 ^ state.word152);
        state.word152 &= ~state.word60;
        state.word129 = state.word36 & ~state.word52;
        state.word102 ^= state.word52;
        state.word102 &= ~state.word44;
        state.word102 ^= state.word52;
        state.word102 = state.word6 & state.word102;
        state.word102 = (state.word118 ^ state.word102);
        state.word102 |= state.word60;
        state.word118 = state.word52 & ~state.word44;
        state.word118 = (state.word164 ^ state.word118);
        state.word118 = state.word6 & state.word118;
        state.word118 = (state.word112 ^ state.word118);
        state.word118 |= state.word60;
        state.word112 = state.word28 & ~state.word52;
        state.word120 = state.word36 & ~state.word112;
        state.word120 ^= state.word52;
        state.word120 |= state.word44;
        state.word120 = (state.word159 ^ state.word120);
        state.word120 = state.word6 & state.word120;
        state.word159 = state.word36 & ~state.word112;
        state.word159 &= ~state.word44;
        state.word92 = state.word112 & ~state.word44;
        state.word112 = state.word36 & state.word112;
        state.word112 = (state.word28 ^ state.word112);
        state.word112 &= state.word44;
        state.word112 = (state.word6 & ~state.word112);
        state.word81 = (state.word28 & state.word52);
        state.word135 = (state.word36 & state.word81);
        state.word135 ^= state.word52;
        state.word135 &= ~state.word44;
        state.word135 = (state.word164 ^ state.word135);
        state.word135 = (state.word6 & ~state.word135);
        state.word81 = (state.word81 ^ state.word36);
        state.word81 &= state.word44;
        state.word81 = (state.word123 ^ state.word81);
        state.word81 = state.word6 & state.word81;
        state.word123 = (state.word28 ^ state.word52);
        state.word164 = (state.word36 & ~state.word123);
        state.word164 = (state.word117 ^ state.word164);
        state.word96 = (state.word164 ^ state.word96);
        state.word81 = (state.word96 ^ state.word81);
        state.word96 = state.word123 ^ state.word36;
        state.word164 = state.word96 ^ state.word44;
        state.word112 ^= state.word164;
        state.word102 = (state.word112 ^ state.word102);
        state.word3 ^= state.word102;
        state.word106 &= ~state.word3;
        state.word102 = state.word3 & state.word33;
        state.word129 = (state.word123 ^ state.word129);
        state.word159 = (state.word129 ^ state.word159);
        state.word135 = (state.word159 ^ state.word135);
        state.word118 = (state.word135 ^ state.word118);
        state.word5 ^= state.word118;
        state.word118 = state.word5 ^ state.word51;
        state.word135 = state.word5 | state.word51;
        state.word159 = state.word135 & ~state.word51;
        state.word129 = state.word5 & ~state.word51;
        state.word112 = state.word51 & state.word5;
        state.word164 = state.word51 & ~state.word112;
        state.word117 = state.word36 & state.word123;
        state.word117 = (state.word75 ^ state.word117);
        state.word92 = (state.word117 ^ state.word92);
        state.word117 = state.word6 & state.word92;
        state.word117 ^= state.word92;
        state.word117 |= state.word60;
        state.word117 = (state.word81 ^ state.word117);
        state.word23 ^= state.word117;
        state.word79 &= ~state.word23;
        state.word117 = state.word36 & ~state.word123;
        state.word117 ^= state.word123;
        state.word117 |= state.word44;
        state.word117 = (state.word96 ^ state.word117);
        state.word120 = (state.word117 ^ state.word120);
        state.word152 = (state.word120 ^ state.word152);
        state.word17 ^= state.word152;
        state.word127 = state.word37 & ~state.word127;
        state.word127 = (state.word82 ^ state.word127);
        state.word125 = (state.word127 ^ state.word125);
        state.word4 ^= state.word125;
        state.word149 |= state.word4;
        state.word149 = (state.word153 ^ state.word149);
        state.word149 = state.word12 & ~state.word149;
        // word153 = word26 & word4, so word125 = word4 & ~word153 equals word4 & ~word26.
        state.word153 = state.word26 & state.word4;
        state.word125 = state.word4 & ~state.word153;
        state.word127 = state.word42 | state.word125;
        state.word127 = (state.word153 ^ state.word127);
        state.word82 = state.word58 | state.word127;
        state.word152 = state.word58 | state.word125;
        state.word73 ^= state.word125;
        state.word125 ^= state.word42;
        state.word120 = state.word42 | state.word153;
        state.word120 = (state.word4 ^ state.word120);
        state.word99 ^= state.word153;
        state.word99 |= state.word58;
        state.word99 = (state.word120 ^ state.word99);
        state.word120 = state.word42 | state.word153;
        state.word120 ^= state.word153;
        state.word120 |= state.word58;
        state.word117 = state.word42 | state.word153;
        state.word96 = state.word101 & state.word4;
        state.word96 = (state.word158 ^ state.word96);
        state.word96 = state.word12 & ~state.word96;
        state.word123 = state.word4 & ~state.word42;
        state.word81 = state.word58 | state.word123;
        state.word81 = (state.word125 ^ state.word81);
        state.word101 &= ~state.word4;
        state.word101 = (state.word137 ^ state.word101);
        state.word149 = (state.word101 ^ state.word149);
        state.word158 |= state.word4;
        state.word158 = (state.word116 ^ state.word158);
        state.word116 = state.word26 & ~state.word4;
        state.word103 |= state.word4;
        state.word103 = (state.word146 ^ state.word103);
        state.word96 = (state.word103 ^ state.word96);
        state.word134 &= state.word4;
        state.word134 = (state.word137 ^ state.word134);
        state.word137 = state.word26 ^ state.word4;
        state.word117 = (state.word137 ^ state.word117);
        state.word117 &= ~state.word58;
        state.word103 = state.word137 & ~state.word42;
        state.word101 = state.word42 | state.word137;
        state.word101 = (state.word116 ^ state.word101);
        state.word72 = (state.word101 ^ state.word72);
        state.word101 = state.word137 & ~state.word42;
        state.word101 = (state.word26 ^ state.word101);
        state.word98 &= ~state.word4;
        state.word98 = (state.word146 ^ state.word98);
        state.word98 = state.word12 & state.word98;
        state.word98 = (state.word158 ^ state.word98);
        state.word158 = (state.word58 & ~state.word98);
        state.word158 = (state.word149 ^ state.word158);
        state.word63 ^= state.word158;
        state.word98 &= ~state.word58;
        state.word98 ^= state.word149;
        // word53 takes in word98. word98 and word149 then both hold word53 | word29, word158
        // becomes (word53 | word29) ^ word29, which is word53 & ~word29, and word146 becomes
        // word29 ^ word53.
        state.word53 ^= state.word98;
        state.word98 = state.word53 | state.word29;
        state.word149 = state.word53 | state.word29;
        state.word158 = state.word53 | state.word29;
        state.word158 ^= state.word29;
        state.word146 = state.word29 ^ state.word53;
        state.word100 &= ~state.word4;
        state.word100 = (state.word162 ^ state.word100);
        state.word100 = state.word12 & state.word100;
        state.word100 = (state.word134 ^ state.word100);
        state.word134 = state.word58 | state.word100;
        state.word134 = (state.word96 ^ state.word134);
        state.word35 ^= state.word134;
        // word134 = word3 & ~word35, so word162 = word3 & ~word134 equals word3 & word35, the same
        // as word116. word75 and word108 both get word125 & word11, and word87 and word126 both
        // get word11 & ~(word35 | word3).
        state.word134 = state.word3 & ~state.word35;
        state.word162 = state.word3 & ~state.word134;
        state.word116 = state.word35 & state.word3;
        state.word125 = state.word35 & ~state.word3;
        state.word92 = state.word3 | state.word125;
        state.word75 = state.word125 & state.word11;
        state.word108 = state.word125 & state.word11;
        state.word91 = state.word35 ^ state.word3;
        state.word163 = state.word35 | state.word3;
        state.word87 = state.word11 & ~state.word163;
        state.word126 = state.word11 & ~state.word163;
        state.word161 = state.word163 & state.word11;
        state.word100 &= state.word58;
        state.word100 = (state.word96 ^ state.word100);
        state.word49 ^= state.word100;
        state.word100 = state.word4 & ~state.word42;
        state.word100 = (state.word137 ^ state.word100);
        state.word120 = (state.word100 ^ state.word120);
        state.word100 = state.word4 & ~state.word26;
        state.word96 = state.word100 & ~state.word42;
        state.word96 = (state.word153 ^ state.word96);
        state.word155 = state.word100 & ~state.word42;
        state.word155 ^= state.word100;
        state.word117 = (state.word155 ^ state.word117);
        state.word100 &= ~state.word42;
        state.word100 = (state.word137 ^ state.word100);
        state.word82 = (state.word100 ^ state.word82);
        state.word100 = state.word4 & ~state.word42;
        state.word100 = (state.word153 ^ state.word100);
        state.word100 &= ~state.word58;
        state.word153 = state.word4 | state.word26;
        state.word100 = (state.word153 ^ state.word100);
        state.word137 = state.word153 & ~state.word42;
        state.word137 ^= state.word153;
        state.word137 &= state.word58;
        state.word137 = (state.word123 ^ state.word137);
        state.word123 = state.word42 | state.word153;
        state.word123 ^= state.word153;
        state.word155 = (state.word58 | state.word123);
        state.word155 = (state.word127 ^ state.word155);
        state.word152 = (state.word123 ^ state.word152);
        state.word127 = state.word123 & state.word58;
        state.word132 = state.word153 & ~state.word4;
        state.word85 = (state.word132 ^ state.word85);
        state.word127 = (state.word132 ^ state.word127);
        state.word132 = (state.word58 | state.word132);
        state.word132 = (state.word123 ^ state.word132);
        state.word103 = (state.word153 ^ state.word103);
        state.word103 = (state.word58 | state.word103);
        state.word103 = (state.word73 ^ state.word103);
        state.word93 = state.word37 & ~state.word93;
        state.word93 = (state.word88 ^ state.word93);
        state.word74 = (state.word93 ^ state.word74);
        state.word2 ^= state.word74;
        state.word74 = state.word26 & ~state.word2;
        state.word74 ^= state.word2;
        state.word93 = state.word2 & ~state.word40;
        state.word88 = (state.word2 ^ state.word40);
        state.word73 = state.word2 & ~state.word24;
        state.word153 = state.word73 & ~state.word40;
        state.word122 = (state.word73 ^ state.word122);
        state.word122 = state.word32 & ~state.word122;
        state.word73 = state.word2 & ~state.word10;
        state.word123 = state.word40 | state.word2;
        state.word138 = state.word24 & state.word2;
        state.word89 = state.word138 & ~state.word40;
        state.word153 = (state.word138 ^ state.word153);
        state.word153 |= state.word32;
        state.word123 = (state.word138 ^ state.word123);
        state.word123 ^= state.word32;
        state.word150 = state.word2 & ~state.word138;
        state.word111 = state.word40 | state.word150;
        state.word110 = state.word111 & ~state.word32;
        state.word111 |= state.word32;
        state.word93 = (state.word150 ^ state.word93);
        state.word107 = (state.word138 & ~state.word32);
        state.word78 = state.word2 & ~state.word32;
        state.word114 = state.word24 & ~state.word2;
        state.word115 = state.word114 & ~state.word40;
        state.word131 = (state.word114 & ~state.word40);
        state.word131 = (state.word2 ^ state.word131);
        state.word131 &= state.word32;
        state.word131 = (state.word150 ^ state.word131);
        state.word95 = (state.word114 ^ state.word95);
        state.word95 = state.word95 & ~state.word32;
        state.word114 = state.word24 | state.word2;
        state.word115 = (state.word114 ^ state.word115);
        state.word78 = (state.word115 ^ state.word78);
        state.word115 = state.word40 | state.word114;
        state.word115 = (state.word138 ^ state.word115);
        state.word115 |= state.word32;
        state.word115 = (state.word114 ^ state.word115);
        state.word114 |= state.word40;
        state.word122 = (state.word114 ^ state.word122);
        state.word107 = (state.word114 ^ state.word107);
        state.word114 |= state.word32;
        state.word138 = state.word2 & ~state.word40;
        state.word69 = state.word138 & ~state.word32;
        state.word69 = (state.word88 ^ state.word69);
        state.word88 = state.word24 ^ state.word2;
        state.word70 = state.word40 | state.word88;
        state.word70 |= state.word32;
        state.word145 = (state.word40 | state.word88);
        state.word145 = (state.word2 ^ state.word145);
        state.word70 = (state.word145 ^ state.word70);
        state.word13 = (state.word88 ^ state.word13);
        state.word114 = (state.word13 ^ state.word114);
        state.word13 = state.word88 & ~state.word40;
        state.word13 &= state.word32;
        state.word13 = (state.word138 ^ state.word13);
        state.word67 = (state.word88 ^ state.word67);
        state.word95 = (state.word67 ^ state.word95);
        state.word89 = (state.word88 ^ state.word89);
        state.word153 = (state.word89 ^ state.word153);
        state.word88 ^= state.word40;
        state.word110 = (state.word88 ^ state.word110);
        // word113 = word133 ^ (word113 & ~word37), so bits where word37 is 1 come out as word133.
        // word130 and word59 then select it through word140 into word34.
        state.word113 = state.word113 & ~state.word37;
        state.word113 = (state.word133 ^ state.word113);
        state.word130 = state.word113 & ~state.word130;
        state.word130 = (state.word140 ^ state.word130);
        state.word140 = state.word59 & state.word130;
        state.word140 = (state.word18 ^ state.word140);
        state.word34 ^= state.word140;
        state.word103 = state.word34 | state.word103;
        state.word103 = (state.word85 ^ state.word103);
        state.word132 = (state.word132 & ~state.word34);
        state.word132 = (state.word127 ^ state.word132);
        state.word132 = state.word50 & ~state.word132;
        state.word127 = state.word26 & state.word34;
        state.word85 = state.word127 & ~state.word10;
        state.word140 = state.word34 | state.word2;
        state.word113 = state.word140 | state.word10;
        state.word133 = state.word140 & ~state.word2;
        state.word88 = state.word26 & ~state.word133;
        state.word89 = state.word26 & ~state.word133;
        state.word133 = state.word26 & ~state.word133;
        state.word133 = (state.word2 ^ state.word133);
        state.word133 &= ~state.word10;
        state.word67 = state.word26 & ~state.word140;
        state.word67 |= state.word10;
        state.word138 = state.word2 & state.word34;
        state.word89 = (state.word138 ^ state.word89);
        state.word145 = state.word89 & ~state.word10;
        state.word157 = state.word2 & ~state.word138;
        state.word71 = state.word26 & state.word138;
        state.word71 = (state.word138 ^ state.word71);
        state.word113 = (state.word71 ^ state.word113);
        state.word152 = (state.word152 & ~state.word34);
        state.word152 = (state.word81 ^ state.word152);
        state.word152 = state.word50 & ~state.word152;
        state.word152 = (state.word103 ^ state.word152);
        state.word47 ^= state.word152;
        state.word152 = state.word47 & state.word65;
        state.word101 = (state.word101 & ~state.word34);
        state.word101 = (state.word137 ^ state.word101);
        state.word101 = state.word50 & ~state.word101;
        state.word137 = state.word34 & ~state.word2;
        state.word103 = state.word26 & state.word137;
        state.word103 = (state.word138 ^ state.word103);
        state.word85 ^= state.word103;
        state.word85 = state.word86 & state.word85;
        state.word85 = (state.word113 ^ state.word85);
        state.word85 &= ~state.word105;
        state.word103 = state.word86 & state.word103;
        state.word113 = state.word26 & state.word137;
        state.word113 = (state.word140 ^ state.word113);
        state.word113 |= state.word10;
        state.word113 = (state.word74 ^ state.word113);
        state.word113 = state.word86 & ~state.word113;
        state.word96 = (state.word34 | state.word96);
        state.word96 = (state.word120 ^ state.word96);
        state.word101 ^= state.word96;
        state.word21 ^= state.word101;
        state.word101 = state.word5 ^ state.word21;
        state.word96 = state.word29 & ~state.word101;
        state.word101 = state.word29 & ~state.word101;
        state.word120 = state.word21 & ~state.word5;
        state.word120 ^= state.word5;
        state.word74 = state.word26 & ~state.word34;
        state.word74 = (state.word138 ^ state.word74);
        state.word145 = (state.word74 ^ state.word145);
        state.word145 = (state.word86 & ~state.word145);
        state.word74 = state.word26 & ~state.word34;
        state.word74 ^= state.word2;
        state.word74 &= ~state.word10;
        state.word74 = (state.word89 ^ state.word74);
        state.word74 = (state.word86 & state.word74);
        state.word89 = (state.word2 & ~state.word34);
        state.word138 = state.word26 & state.word89;
        state.word138 = (state.word34 ^ state.word138);
        state.word138 |= state.word10;
        state.word140 = state.word89 ^ state.word26;
        state.word81 = state.word10 & state.word140;
        state.word81 = (state.word127 ^ state.word81);
        state.word81 = (state.word86 & state.word81);
        state.word127 = state.word140 & ~state.word10;
        state.word73 = (state.word140 ^ state.word73);
        state.word74 = (state.word73 ^ state.word74);
        state.word74 = (state.word74 & ~state.word105);
        state.word89 = state.word26 & state.word89;
        state.word138 = (state.word89 ^ state.word138);
        state.word138 = (state.word86 & state.word138);
        state.word89 = state.word34 ^ state.word2;
        state.word73 = state.word26 & ~state.word89;
        state.word73 = (state.word137 ^ state.word73);
        state.word73 = (state.word10 & state.word73);
        state.word73 = (state.word71 ^ state.word73);
        state.word73 = (state.word86 & ~state.word73);
        state.word127 = (state.word89 ^ state.word127);
        state.word81 = (state.word127 ^ state.word81);
        state.word81 |= state.word105;
        state.word127 = (state.word89 ^ state.word10);
        state.word145 = (state.word127 ^ state.word145);
        state.word74 = (state.word145 ^ state.word74);
        state.word39 ^= state.word74;
        state.word74 = state.word39 | state.word31;
        state.word74 &= ~state.word47;
        state.word145 = (state.word31 & ~state.word39);
        state.word152 = (state.word145 ^ state.word152);
        state.word152 = (state.word63 & ~state.word152);
        state.word145 = (state.word39 | state.word31);
        state.word145 = (state.word65 ^ state.word145);
        state.word127 = (state.word145 & state.word47);
        state.word145 = (state.word145 & state.word47);
        state.word71 = (state.word39 | state.word31);
        state.word71 = (state.word151 ^ state.word71);
        state.word137 = (state.word47 & ~state.word71);
        state.word136 = (state.word39 | state.word136);
        state.word136 = (state.word31 ^ state.word136);
        // (word61 & ~word39) ^ word61 equals word61 & word39 by the (a & ~b) ^ a rule, and word160
        // and word94 then mask it with ~word31 and ~word23.
        state.word128 = (state.word61 & ~state.word39);
        state.word128 = (state.word61 ^ state.word128);
        state.word160 = (state.word128 & ~state.word31);
        state.word94 = (state.word128 & ~state.word23);
        state.word68 = (state.word65 & ~state.word39);
        state.word68 = (state.word97 ^ state.word68);
        state.word145 = (state.word68 ^ state.word145);
        state.word145 = (state.word63 & ~state.word145);
        // (word39 | word61) ^ word61 equals word39 & ~word61. word76 and word68 both keep that
        // value ANDed with word31.
        state.word68 = (state.word39 | state.word61);
        state.word68 ^= state.word61;
        state.word76 = (state.word68 & state.word31);
        state.word68 &= state.word31;
        state.word64 = (state.word39 | state.word141);
        state.word80 = (state.word47 | state.word64);
        state.word80 = (state.word71 ^ state.word80);
        state.word152 = (state.word80 ^ state.word152);
        state.word127 = (state.word64 ^ state.word127);
        state.word127 = (state.word63 & ~state.word127);
        state.word141 = (state.word39 | state.word141);
        state.word141 = (state.word65 ^ state.word141);
        state.word137 = (state.word141 ^ state.word137);
        state.word64 = (state.word31 & ~state.word39);
        state.word64 = (state.word142 ^ state.word64);
        state.word64 &= ~state.word47;
        state.word64 = (state.word141 ^ state.word64);
        state.word64 = (state.word63 & state.word64);
        state.word80 = (state.word77 & ~state.word39);
        state.word80 = (state.word55 ^ state.word80);
        state.word74 = (state.word80 ^ state.word74);
        state.word145 = (state.word74 ^ state.word145);
        state.word74 = (state.word77 & ~state.word39);
        state.word71 = (state.word39 | state.word61);
        state.word71 = (state.word31 & ~state.word71);
        state.word71 = (state.word23 | state.word71);
        state.word124 = (state.word39 | state.word65);
        state.word56 = (state.word39 | state.word97);
        state.word56 = (state.word151 ^ state.word56);
        state.word56 = (state.word47 & ~state.word56);
        state.word56 = (state.word124 ^ state.word56);
        state.word64 = (state.word56 ^ state.word64);
        state.word65 = (state.word65 ^ state.word39);
        state.word65 &= state.word47;
        state.word56 = (state.word39 | state.word97);
        state.word56 = (state.word97 ^ state.word56);
        state.word65 = (state.word56 ^ state.word65);
        state.word65 = (state.word63 & state.word65);
        state.word124 = (state.word56 & ~state.word47);
        state.word124 = (state.word141 ^ state.word124);
        state.word127 = (state.word124 ^ state.word127);
        state.word77 &= ~state.word39;
        state.word77 = (state.word151 ^ state.word77);
        state.word151 = (state.word47 & ~state.word77);
        state.word151 = (state.word136 ^ state.word151);
        state.word136 = (state.word39 | state.word55);
        state.word136 = (state.word47 & ~state.word136);
        state.word136 = (state.word80 ^ state.word136);
        state.word65 = (state.word136 ^ state.word65);
        state.word136 = (state.word39 | state.word61);
        state.word80 = (state.word47 & ~state.word39);
        state.word80 = (state.word74 ^ state.word80);
        state.word80 = (state.word63 & ~state.word80);
        state.word80 = (state.word151 ^ state.word80);
        state.word151 = (state.word61 ^ state.word39);
        state.word160 = (state.word151 ^ state.word160);
        state.word160 = (state.word23 | state.word160);
        state.word97 ^= state.word39;
        state.word97 = (state.word97 & state.word47);
        state.word97 = (state.word56 ^ state.word97);
        state.word97 = (state.word63 & ~state.word97);
        state.word97 = (state.word137 ^ state.word97);
        state.word137 = (state.word142 ^ state.word39);
        state.word137 = (state.word47 & ~state.word137);
        state.word137 = (state.word77 ^ state.word137);
        state.word137 = (state.word63 & state.word137);
        state.word142 &= ~state.word39;
        state.word142 = (state.word31 ^ state.word142);
        state.word142 = (state.word47 & ~state.word142);
        state.word137 = (state.word142 ^ state.word137);
        state.word142 = (state.word61 & ~state.word39);
        state.word142 = (state.word31 | state.word142);
        state.word142 = (state.word151 ^ state.word142);
        state.word142 = (state.word23 | state.word142);
        state.word88 = (state.word89 ^ state.word88);
        state.word67 = (state.word88 ^ state.word67);
        state.word113 = (state.word67 ^ state.word113);
        state.word67 = (state.word10 & state.word89);
        state.word67 = (state.word140 ^ state.word67);
        state.word138 = (state.word67 ^ state.word138);
        state.word81 = (state.word138 ^ state.word81);
        state.word43 ^= state.word81;
        state.word81 = (state.word135 & ~state.word43);
        state.word138 = (state.word135 & ~state.word43);
        state.word138 = (state.word159 ^ state.word138);
        state.word67 = (state.word121 & state.word138);
        state.word140 = (state.word112 & ~state.word43);
        state.word140 = (state.word121 & state.word140);
        state.word88 = (state.word129 & ~state.word43);
        state.word88 = (state.word164 ^ state.word88);
        state.word88 = (state.word35 & ~state.word88);
        state.word77 = (state.word43 | state.word5);
        state.word77 = (state.word51 ^ state.word77);
        state.word77 = (state.word121 & state.word77);
        state.word56 = (state.word5 & ~state.word43);
        state.word56 = (state.word51 ^ state.word56);
        state.word74 = (state.word5 & ~state.word43);
        state.word74 = (state.word135 ^ state.word74);
        state.word74 = (state.word121 & state.word74);
        state.word124 = (state.word5 & ~state.word43);
        state.word124 = (state.word159 ^ state.word124);
        state.word74 = (state.word124 ^ state.word74);
        state.word74 = (state.word35 & ~state.word74);
        state.word124 = (state.word43 | state.word112);
        state.word141 = (state.word121 & ~state.word124);
        state.word104 = (state.word129 ^ state.word43);
        state.word140 = (state.word104 ^ state.word140);
        state.word104 = (state.word135 & ~state.word43);
        state.word104 = (state.word5 ^ state.word104);
        state.word104 |= state.word121;
        state.word104 = (state.word56 ^ state.word104);
        state.word139 = (state.word118 ^ state.word43);
        state.word139 = (state.word121 & state.word139);
        state.word139 = (state.word81 ^ state.word139);
        state.word139 = (state.word35 & ~state.word139);
        state.word139 = (state.word104 ^ state.word139);
        state.word104 = (state.word43 | state.word118);
        state.word104 = (state.word121 & state.word104);
        state.word104 = (state.word138 ^ state.word104);
        state.word88 = (state.word104 ^ state.word88);
        state.word104 = (state.word5 & ~state.word43);
        state.word104 = (state.word118 ^ state.word104);
        state.word104 = (state.word121 & ~state.word104);
        state.word129 &= ~state.word43;
        state.word129 = (state.word135 ^ state.word129);
        state.word135 = (state.word43 | state.word5);
        state.word135 = (state.word112 ^ state.word135);
        state.word135 |= state.word121;
        state.word135 = (state.word124 ^ state.word135);
        state.word135 = (state.word35 & state.word135);
        state.word135 = (state.word140 ^ state.word135);
        state.word135 = (state.word27 & ~state.word135);
        state.word159 = (state.word43 | state.word159);
        state.word159 = (state.word112 ^ state.word159);
        state.word67 = (state.word159 ^ state.word67);
        state.word159 = (state.word164 ^ state.word43);
        state.word140 = (state.word121 & state.word159);
        state.word140 = (state.word56 ^ state.word140);
        state.word56 = (state.word159 ^ state.word121);
        state.word74 = (state.word56 ^ state.word74);
        state.word135 = (state.word74 ^ state.word135);
        // The result in word135 is folded into word86.
        state.word86 = (state.word135 ^ state.word86);
        state.word159 = (state.word121 & ~state.word159);
        state.word159 = (state.word129 ^ state.word159);
        state.word159 = (state.word35 & state.word159);
        state.word159 = (state.word164 ^ state.word159);
        state.word159 = (state.word27 & ~state.word159);
        // (word5 & ~word43) ^ word5 equals word5 & word43, which becomes part of word104 before
        // word35 selects it.
        state.word164 = (state.word5 & ~state.word43);
        state.word164 = (state.word5 ^ state.word164);
        state.word104 = (state.word164 ^ state.word104);
        state.word104 = (state.word35 & ~state.word104);
        state.word104 = (state.word67 ^ state.word104);
        state.word159 = (state.word104 ^ state.word159);
        state.word46 ^= state.word159;
        // word159 = word112 ^ (word43 | word51) goes into word77, which ends in word6. word6
        // changes only here, after every earlier read of it.
        state.word159 = (state.word43 | state.word51);
        state.word159 = (state.word112 ^ state.word159);
        state.word77 = (state.word159 ^ state.word77);
        state.word77 = (state.word35 & ~state.word77);
        state.word77 = (state.word140 ^ state.word77);
        state.word77 = (state.word77 & state.word27);
        state.word77 = (state.word139 ^ state.word77);
        state.word6 ^= state.word77;
        state.word77 = (state.word43 | state.word5);
        state.word141 = (state.word77 ^ state.word141);
        state.word118 = (state.word118 & ~state.word43);
        state.word118 = (state.word35 & state.word118);
        state.word118 = (state.word141 ^ state.word118);
        state.word118 = (state.word27 & state.word118);
        state.word118 = (state.word88 ^ state.word118);
        state.word20 ^= state.word118;
        state.word89 = (state.word26 & state.word89);
        state.word89 = (state.word157 ^ state.word89);
        state.word103 = (state.word89 ^ state.word103);
        state.word103 |= state.word105;
        state.word103 = (state.word113 ^ state.word103);
        state.word45 ^= state.word103;
        // These final writes leave word103 = word45 | word29, word113 = (word53 | word45) &
        // ~word29, word89 = word53 & ~word45 and word157 = word45 & ~word53 in the state when the
        // method returns.
        state.word103 = (state.word45 | state.word29);
        state.word113 = (state.word53 | state.word103);
        state.word113 = (state.word29 ^ state.word113);
        state.word89 = (state.word53 | state.word45);
        state.word89 ^= state.word45;
        state.word157 = (state.word45 & ~state.word53);
    }
}
