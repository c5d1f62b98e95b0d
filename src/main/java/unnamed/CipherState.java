/*
 * Holds every intermediate word of four bitsliced round implementations as plain, package-private,
 * mutable long fields, one named group per round. A round receives a CipherState and works on the
 * fields of its own group. No field name appears in two groups, so one instance can carry all four
 * sets of words side by side. The implicit constructor leaves every field at zero. Nothing in this
 * class resets the fields, so values left by one block stay there until a round overwrites them.
 */
package unnamed;

/**
 * The words the four bitsliced rounds (BitsliceRound, SliceRound, RoundProcessor and
 * BitslicedRound) read and write in place. Each round names its words in its own scheme.
 */
final class CipherState {
    // BitsliceRound
    long w0, w1, w2, w3, w4, w6, w7, w8, w9, w10, w11, w12;
    /**
     * A long is 64 bits wide, so one bitwise operation on a field acts on 64 bit positions at
     * once.
     */
    long w13, w14, w15, w16, w17, w18, w19, w21, w22, w23, w24, w25;
    long w26, w27, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38;
    long w39, w40, w41, w42, w43, w44, w45, w46, w47, w48, w50, w51;
    long w52, w53, w54, w55, w56, w57, w58, w59, w60, w61, w62, w63;
    long w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75;
    long w76, w77, w78, w79, w80, w81, w82, w83, w85, w86, w87, w88;
    long w89, w90, w91, w92, w93, w94, w95, w96, w97, w98, w99, w100;
    long w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112;
    long w113, w114, w115, w116, w117, w118, w119, w120, w121, w122, w124, w125;
    long w126, w127, w128, w129, w130, w131, w132, w133, w134, w136, w137, w138;
    long w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149, w150;
    long w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161, w162;
    long w163, w164, w165, w166, w167, w168, w169, w170, w171, w172, w173, w174;
    long w175, w176, w177, w178, w179, w180, w181, w182, w183, w184, w185, w186;
    /**
     * The suffixes are names, not indexes: not every number in a run has a field. Check that a
     * name exists before a round uses it.
     */
    long w187, w188;
    // SliceRound
    long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10, slice11;
    /**
     * The SliceRound words are package-private like the other groups, so only classes in package
     * unnamed can read or write them.
     */
    long slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20, slice21, slice22, slice23, slice24;
    long slice25, slice26, slice27, slice28, slice29, slice31, slice32, slice33, slice34, slice35, slice36, slice37;
    long slice38, slice39, slice40, slice41, slice42, slice44, slice45, slice47, slice48, slice49, slice50, slice52;
    long slice53, slice54, slice56, slice57, slice58, slice59, slice60, slice61, slice62, slice63, slice64, slice65;
    long slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75, slice76, slice77;
    long slice78, slice79, slice80, slice81, slice82, slice84, slice85, slice86, slice87, slice88, slice89, slice91;
    long slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99, slice100, slice101, slice102, slice103;
    long slice104, slice105, slice106, slice107, slice108, slice110, slice111, slice112, slice113, slice114, slice115, slice116;
    long slice117, slice118, slice119, slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127, slice128;
    long slice129, slice130, slice131, slice132, slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140;
    long slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice149, slice150, slice151, slice152, slice153;
    long slice154, slice155, slice157, slice158, slice159, slice160, slice161, slice162, slice163, slice164;
    // BitslicedRound
    long word0, word1, word2, word3, word4, word5, word6, word8, word9, word10, word11, word12;
    /**
     * Every BitslicedRound word starts at zero, like the words of the other groups.
     */
    long word13, word14, word16, word17, word18, word20, word21, word22, word23, word24, word25, word26;
    long word27, word28, word29, word30, word31, word32, word33, word34, word35, word36, word37, word38;
    long word39, word40, word41, word42, word43, word44, word45, word46, word47, word49, word50, word51;
    long word52, word53, word54, word55, word56, word58, word59, word60, word61, word62, word63, word64;
    long word65, word66, word67, word68, word69, word70, word71, word72, word73, word74, word75, word76;
    long word77, word78, word79, word80, word81, word82, word83, word84, word85, word86, word87, word88;
    long word89, word90, word91, word92, word93, word94, word95, word96, word97, word98, word99, word100;
    long word101, word102, word103, word104, word105, word106, word107, word108, word109, word110, word111, word112;
    long word113, word114, word115, word116, word117, word118, word119, word120, word121, word122, word123, word124;
    long word125, word126, word127, word128, word129, word130, word131, word132, word133, word134, word135, word136;
    long word137, word138, word139, word140, word141, word142, word143, word144, word145, word146, word147, word148;
    long word149, word150, word151, word152, word153, word154, word155, word156, word157, word158, word159, word160;
    long word161, word162, word163, word164;
    // RoundProcessor
    long A, B, C, D, E, F, G, H, I, J, K, L;
    /**
     * Names in this group are case-sensitive, so A and a, or aA and aa, are separate fields.
     * Renaming one by case alone would merge or split state.
     */
    long M, N, O, P, R, T, U, V, W, X, Y, Z;
    long a, aA, aB, aC, aD, aE, aH, aI, aJ, aK, aL, aN;
    long aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ;
    long aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al;
    long am, an, ao, ap, aq, ar, as, at, au, av, aw, ax;
    long ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI;
    long bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bT, bU, bV;
    long bW, bX, bY, bZ, ba, bb, bc, bd, be, bg, bh, bi;
    long bj, bk, bl, bm, bo, bp, bq, br, bs, bt, bu, bv;
    long bw, bx, by, bz, c, cb, cc, cd, ce, cf, cg, ch;
    long ci, d, e, f, g, h, i, j, k, l, m, n;
    /**
     * No field is volatile or guarded. An instance written by one thread and read by another
     * therefore needs synchronization outside this class.
     */
    long o, p, q, r, s, t, u, w, x, z;
}
