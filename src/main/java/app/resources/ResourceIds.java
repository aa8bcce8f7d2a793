/*
 * Holds only static data: int constants with small values, read as positions, and int arrays of
 * larger values that those positions index. No method runs here; other code reads the fields by
 * name, with the constants inlined into it at compile time and the arrays built once when the
 * class initializes. Nothing in the class ties a position constant to a particular array, so each
 * constant means something only beside the array its caller pairs it with, and one number, such as
 * 0x13 in both RES_B4 and RES_B9, can serve several arrays.
 */
package app.resources;

/** Attribute arrays for styled views and the indices into them. */
public final class ResourceIds {
    /**
     * Each of these is a static final int with a constant initializer, so javac copies its value
     * into every class that reads it; a changed value here reaches already compiled callers only
     * once they are rebuilt. Positions count from zero, so RES_A0 = 5 selects the sixth entry of
     * whatever array it is used with.
     */
    public static final int RES_A0 = 5;
    /**
     * 0x1e is 30, so this position needs an array of at least 31 entries; read against
     * STYLEABLE_a, which has 29 (positions 0 to 28), it would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int RES_A1 = 0x1e;
    public static final int RES_A2 = 0x15;
    public static final int RES_A3 = 2;
    public static final int RES_A4 = 0x10;
    /**
     * A value of 0 is in range for every non-empty array but not for the two empty ones,
     * STYLEABLE_d and STYLEABLE_y, where even position 0 throws.
     */
    public static final int RES_A5 = 0;
    public static final int RES_A6 = 1;
    public static final int RES_A7 = 0x22;
    public static final int RES_A8 = 0x0d;
    public static final int RES_A9 = 0x12;
    /**
     * 0x1b is 27, the second-to-last position of the 29-entry STYLEABLE_a; hex and decimal forms
     * are mixed throughout, and only the resulting int matters.
     */
    public static final int RES_Aa = 0x1b;
    public static final int RES_B0 = 6;
    public static final int RES_B1 = 0x1f;
    public static final int RES_B2 = 0x16;
    /**
     * RES_B4 and RES_B9 both hold 0x13, which is 19. Equal values are allowed because each
     * constant is read against its own array, so a shared value does not make two names
     * interchangeable.
     */
    public static final int RES_B4 = 0x13;
    public static final int RES_B5 = 1;
    public static final int RES_B6 = 2;
    public static final int RES_B8 = 0x0e;
    public static final int RES_B9 = 0x13;
    public static final int RES_Ba = 0x1c;
    public static final int RES_C0 = 7;
    public static final int RES_C1 = 0x20;
    public static final int RES_C2 = 0x17;
    public static final int RES_C4 = 0x14;
    public static final int RES_C5 = 2;
    public static final int RES_C6 = 3;
    public static final int RES_C8 = 0x0f;
    public static final int RES_C9 = 0x14;
    public static final int RES_Ca = 0x1d;
    public static final int RES_D0 = 8;
    public static final int RES_D1 = 0x21;
    public static final int RES_D4 = 0x15;
    public static final int RES_D5 = 3;
    public static final int RES_D6 = 4;
    public static final int RES_D8 = 0x10;
    public static final int RES_D9 = 0x15;
    public static final int RES_Da = 0x1e;
    public static final int RES_E0 = 9;
    public static final int RES_E1 = 0x22;
    public static final int RES_E2 = 0;
    public static final int RES_E5 = 4;
    public static final int RES_E6 = 5;
    public static final int RES_E8 = 0x11;
    public static final int RES_E9 = 0x16;
    public static final int RES_Ea = 0x1f;
    public static final int RES_F = 0;
    public static final int RES_F0 = 0x0a;
    /**
     * 0x23 is 35, one past the end of STYLEABLE_T6, whose 35 entries sit at positions 0 to 34;
     * this value is in range only for longer arrays such as STYLEABLE_V0, with 42 entries, or
     * STYLEABLE_D, with 127.
     */
    public static final int RES_F1 = 0x23;
    public static final int RES_F2 = 1;
    public static final int RES_F4 = 0;
    public static final int RES_F6 = 6;
    public static final int RES_F8 = 0x12;
    public static final int RES_F9 = 0x17;
    public static final int RES_Fa = 0x20;
    public static final int RES_G = 1;
    public static final int RES_G0 = 0x0b;
    public static final int RES_G1 = 0x24;
    public static final int RES_G4 = 1;
    public static final int RES_G5 = 0;
    public static final int RES_G6 = 7;
    public static final int RES_G8 = 0x13;
    public static final int RES_G9 = 0x18;
    public static final int RES_Ga = 0x21;
    public static final int RES_H = 2;
    public static final int RES_H0 = 0x0c;
    public static final int RES_H1 = 0x25;
    public static final int RES_H3 = 3;
    public static final int RES_H4 = 2;
    public static final int RES_H5 = 1;
    public static final int RES_H6 = 8;
    public static final int RES_H7 = 0;
    public static final int RES_H8 = 0x14;
    public static final int RES_H9 = 0x19;
    /**
     * 0x22 is 34, the last valid position of the 35-entry STYLEABLE_T6; it is past the end of any
     * array of 34 entries or fewer, such as STYLEABLE_qb with 30.
     */
    public static final int RES_Ha = 0x22;
    public static final int RES_I = 3;
    public static final int RES_I0 = 0x0d;
    public static final int RES_I1 = 0x27;
    public static final int RES_I3 = 4;
    public static final int RES_I6 = 9;
    public static final int RES_I8 = 0x15;
    public static final int RES_Ia = 0x23;
    public static final int RES_J = 4;
    public static final int RES_J0 = 0x0e;
    public static final int RES_J1 = 0x28;
    public static final int RES_J3 = 5;
    public static final int RES_J4 = 1;
    public static final int RES_J5 = 0;
    public static final int RES_J6 = 0x0a;
    public static final int RES_J7 = 0;
    public static final int RES_J9 = 0;
    public static final int RES_Ja = 0x24;
    public static final int RES_K = 5;
    public static final int RES_K0 = 0x0f;
    public static final int RES_K1 = 0x29;
    public static final int RES_K4 = 2;
    public static final int RES_K5 = 1;
    public static final int RES_K6 = 0x0b;
    public static final int RES_K7 = 1;
    public static final int RES_K9 = 1;
    public static final int RES_Ka = 0x25;
    public static final int RES_L = 6;
    public static final int RES_L0 = 0x10;
    public static final int RES_L4 = 3;
    public static final int RES_L6 = 0x0c;
    public static final int RES_L8 = 0;
    public static final int RES_L9 = 2;
    public static final int RES_La = 0x26;
    public static final int RES_M = 7;
    public static final int RES_M0 = 0x11;
    /**
     * Many constants here hold 0, 1 or 2, and because a position counts from the start of whatever
     * array it is used with, the same low number yields a different value in each: position 0
     * gives 2130903114 in STYLEABLE_a but 16842931 in STYLEABLE_b.
     */
    public static final int RES_M1 = 0;
    public static final int RES_M4 = 4;
    public static final int RES_M5 = 0;
    public static final int RES_M6 = 0x0d;
    public static final int RES_M8 = 1;
    public static final int RES_M9 = 3;
    public static final int RES_Ma = 0x27;
    public static final int RES_N = 8;
    public static final int RES_N0 = 0x12;
    public static final int RES_N1 = 1;
    public static final int RES_N4 = 6;
    public static final int RES_N5 = 1;
    public static final int RES_N8 = 2;
    public static final int RES_N9 = 4;
    public static final int RES_Na = 0x28;
    public static final int RES_O = 9;
    public static final int RES_O0 = 0x13;
    public static final int RES_O1 = 2;
    public static final int RES_O4 = 7;
    public static final int RES_O5 = 2;
    public static final int RES_O6 = 0;
    public static final int RES_O7 = 0;
    public static final int RES_O8 = 3;
    public static final int RES_O9 = 5;
    public static final int RES_Oa = 0x29;
    public static final int RES_P = 0x0a;
    public static final int RES_P0 = 0x14;
    public static final int RES_P1 = 3;
    public static final int RES_P4 = 8;
    public static final int RES_P5 = 3;
    public static final int RES_P6 = 1;
    public static final int RES_P8 = 4;
    public static final int RES_P9 = 6;
    public static final int RES_Pa = 0x2a;
    public static final int RES_Q = 0x0b;
    public static final int RES_Q1 = 4;
    public static final int RES_Q4 = 9;
    public static final int RES_Q5 = 4;
    public static final int RES_Q6 = 2;
    public static final int RES_Q7 = 0;
    public static final int RES_Q8 = 5;
    public static final int RES_Q9 = 7;
    public static final int RES_Qa = 0x2b;
    public static final int RES_R1 = 5;
    public static final int RES_R5 = 5;
    public static final int RES_R6 = 3;
    public static final int RES_R8 = 6;
    public static final int RES_R9 = 8;
    public static final int RES_Ra = 0x2c;
    public static final int RES_S = 1;
    public static final int RES_S1 = 6;
    public static final int RES_S2 = 0;
    public static final int RES_S4 = 0;
    public static final int RES_S6 = 4;
    public static final int RES_S8 = 7;
    /**
     * A position of 9 needs at least 10 entries; STYLEABLE_S7 has exactly 10, so 9 is its last
     * entry, 2130903399, while in the 9-entry STYLEABLE_R it would be one past the end.
     */
    public static final int RES_S9 = 9;
    public static final int RES_Sa = 0x2d;
    public static final int RES_T = 2;
    public static final int RES_T0 = 3;
    public static final int RES_T2 = 2;
    public static final int RES_T3 = 0;
    public static final int RES_T4 = 1;
    public static final int RES_T5 = 0;
    public static final int RES_T7 = 0;
    public static final int RES_T8 = 8;
    public static final int RES_T9 = 0x0a;
    public static final int RES_Ta = 0x2e;
    public static final int RES_U = 3;
    public static final int RES_U1 = 0;
    public static final int RES_U2 = 3;
    public static final int RES_U3 = 1;
    public static final int RES_U4 = 2;
    public static final int RES_U5 = 1;
    public static final int RES_U6 = 0;
    public static final int RES_U7 = 1;
    public static final int RES_U8 = 9;
    public static final int RES_U9 = 0x0c;
    public static final int RES_Ua = 0x2f;
    public static final int RES_V = 4;
    public static final int RES_V1 = 1;
    public static final int RES_V2 = 4;
    public static final int RES_V4 = 3;
    public static final int RES_V5 = 2;
    public static final int RES_V6 = 1;
    public static final int RES_V7 = 2;
    public static final int RES_V9 = 0x0e;
    public static final int RES_Va = 0x30;
    public static final int RES_W = 5;
    public static final int RES_W0 = 0;
    public static final int RES_W1 = 2;
    public static final int RES_W2 = 5;
    public static final int RES_W4 = 4;
    public static final int RES_W6 = 2;
    public static final int RES_W7 = 3;
    public static final int RES_Wa = 0x31;
    public static final int RES_X = 6;
    public static final int RES_X0 = 1;
    public static final int RES_X3 = 0;
    public static final int RES_X4 = 5;
    public static final int RES_X5 = 0;
    public static final int RES_X6 = 3;
    public static final int RES_X7 = 4;
    public static final int RES_X9 = 0;
    public static final int RES_Xa = 0x32;
    public static final int RES_Y = 7;
    public static final int RES_Y0 = 2;
    public static final int RES_Y1 = 0;
    public static final int RES_Y2 = 0;
    public static final int RES_Y3 = 1;
    public static final int RES_Y4 = 6;
    public static final int RES_Y5 = 1;
    public static final int RES_Y6 = 4;
    public static final int RES_Y7 = 5;
    public static final int RES_Ya = 0x33;
    public static final int RES_Z = 8;
    public static final int RES_Z0 = 3;
    public static final int RES_Z1 = 1;
    public static final int RES_Z2 = 1;
    public static final int RES_Z3 = 2;
    public static final int RES_Z4 = 7;
    public static final int RES_Z5 = 2;
    public static final int RES_Z6 = 5;
    public static final int RES_Z7 = 6;
    public static final int RES_Z9 = 0;
    public static final int RES_Za = 0x34;
    public static final int RES_a1 = 4;
    public static final int RES_a4 = 3;
    public static final int RES_a5 = 8;
    public static final int RES_a7 = 6;
    public static final int RES_a8 = 7;
    public static final int RES_aa = 1;
    public static final int RES_ab = 0x35;
    public static final int RES_b0 = 0;
    public static final int RES_b1 = 5;
    public static final int RES_b2 = 0;
    public static final int RES_b3 = 0;
    public static final int RES_b5 = 9;
    public static final int RES_b6 = 0;
    public static final int RES_b7 = 7;
    public static final int RES_b8 = 8;
    public static final int RES_ba = 2;
    public static final int RES_bb = 0x36;
    public static final int RES_c0 = 1;
    public static final int RES_c1 = 6;
    public static final int RES_c2 = 1;
    public static final int RES_c3 = 1;
    public static final int RES_c6 = 1;
    public static final int RES_c7 = 8;
    public static final int RES_c8 = 9;
    public static final int RES_c9 = 0;
    public static final int RES_ca = 3;
    public static final int RES_cb = 0x37;
    public static final int RES_d0 = 2;
    public static final int RES_d1 = 7;
    public static final int RES_d2 = 2;
    public static final int RES_d3 = 2;
    public static final int RES_d4 = 0;
    public static final int RES_d5 = 0;
    public static final int RES_d7 = 9;
    public static final int RES_da = 4;
    public static final int RES_db = 0x38;
    public static final int RES_e0 = 3;
    public static final int RES_e1 = 8;
    public static final int RES_e3 = 3;
    public static final int RES_e4 = 1;
    public static final int RES_e5 = 1;
    public static final int RES_e6 = 0;
    public static final int RES_e7 = 0x0a;
    public static final int RES_e8 = 0;
    public static final int RES_e9 = 0;
    public static final int RES_ea = 5;
    /**
     * 0x3b is 59; together with RES_fb through RES_lb (0x3c to 0x42) these high positions fit only
     * the longest arrays, such as STYLEABLE_Y9 with 67 entries and STYLEABLE_D with 127.
     */
    public static final int RES_eb = 0x3b;
    public static final int RES_f0 = 4;
    public static final int RES_f1 = 9;
    public static final int RES_f2 = 0;
    public static final int RES_f3 = 4;
    public static final int RES_f4 = 2;
    public static final int RES_f5 = 2;
    public static final int RES_f6 = 1;
    public static final int RES_f7 = 0x0b;
    public static final int RES_f8 = 1;
    public static final int RES_f9 = 1;
    public static final int RES_fa = 6;
    public static final int RES_fb = 0x3c;
    public static final int RES_g0 = 5;
    public static final int RES_g1 = 0x0a;
    public static final int RES_g2 = 1;
    public static final int RES_g3 = 5;
    public static final int RES_g4 = 3;
    public static final int RES_g5 = 3;
    public static final int RES_g6 = 2;
    public static final int RES_g7 = 0x0c;
    public static final int RES_g8 = 2;
    public static final int RES_g9 = 2;
    public static final int RES_ga = 7;
    public static final int RES_gb = 0x3d;
    public static final int RES_h0 = 6;
    public static final int RES_h1 = 0x0b;
    public static final int RES_h2 = 2;
    public static final int RES_h3 = 6;
    public static final int RES_h4 = 4;
    public static final int RES_h5 = 4;
    public static final int RES_h6 = 3;
    public static final int RES_h7 = 0x0d;
    public static final int RES_h8 = 3;
    public static final int RES_ha = 8;
    public static final int RES_hb = 0x3e;
    public static final int RES_i0 = 7;
    public static final int RES_i1 = 0x0c;
    public static final int RES_i2 = 3;
    public static final int RES_i3 = 7;
    public static final int RES_i4 = 5;
    public static final int RES_i5 = 5;
    public static final int RES_i6 = 4;
    public static final int RES_i7 = 0x0e;
    public static final int RES_i8 = 4;
    public static final int RES_i9 = 0;
    public static final int RES_ia = 9;
    public static final int RES_ib = 0x3f;
    public static final int RES_j0 = 8;
    public static final int RES_j1 = 0x0d;
    public static final int RES_j2 = 4;
    public static final int RES_j3 = 8;
    public static final int RES_j5 = 6;
    public static final int RES_j7 = 0x0f;
    public static final int RES_j8 = 5;
    public static final int RES_j9 = 1;
    public static final int RES_ja = 0x0a;
    /**
     * 0x40 is 64, past the end of STYLEABLE_V0 (positions 0 to 41) but inside STYLEABLE_Y9
     * (positions 0 to 66).
     */
    public static final int RES_jb = 0x40;
    public static final int RES_k0 = 9;
    public static final int RES_k1 = 0x0e;
    public static final int RES_k2 = 5;
    public static final int RES_k3 = 9;
    public static final int RES_k4 = 0;
    public static final int RES_k5 = 7;
    public static final int RES_k7 = 0x10;
    public static final int RES_k8 = 6;
    public static final int RES_k9 = 2;
    public static final int RES_ka = 0x0b;
    public static final int RES_kb = 0x41;
    public static final int RES_l = 0;
    public static final int RES_l0 = 0x0a;
    public static final int RES_l1 = 0x0f;
    public static final int RES_l2 = 6;
    public static final int RES_l3 = 0x0a;
    public static final int RES_l4 = 1;
    public static final int RES_l5 = 0x0b;
    public static final int RES_l7 = 0x11;
    public static final int RES_l8 = 9;
    public static final int RES_l9 = 3;
    public static final int RES_la = 0x0c;
    /**
     * 0x42 is 66, the largest value declared in this class and exactly the last valid position of
     * the 67-entry STYLEABLE_Y9.
     */
    public static final int RES_lb = 0x42;
    public static final int RES_m = 1;
    public static final int RES_m0 = 0x0b;
    public static final int RES_m1 = 0x10;
    public static final int RES_m2 = 7;
    public static final int RES_m3 = 0x0b;
    public static final int RES_m4 = 2;
    public static final int RES_m5 = 0x0c;
    public static final int RES_m7 = 0x12;
    public static final int RES_m8 = 0x0a;
    public static final int RES_m9 = 4;
    public static final int RES_ma = 0x0d;
    public static final int RES_n = 2;
    public static final int RES_n0 = 0x0c;
    public static final int RES_n1 = 0x11;
    public static final int RES_n2 = 8;
    public static final int RES_n3 = 0x0c;
    public static final int RES_n4 = 3;
    public static final int RES_n7 = 0x13;
    public static final int RES_n9 = 5;
    public static final int RES_na = 0x0e;
    public static final int RES_nb = 0;
    public static final int RES_o = 3;
    public static final int RES_o0 = 0x0d;
    public static final int RES_o1 = 0x12;
    public static final int RES_o2 = 9;
    public static final int RES_o3 = 0x0f;
    public static final int RES_o4 = 4;
    public static final int RES_o5 = 0;
    public static final int RES_o7 = 0x14;
    public static final int RES_o8 = 0;
    public static final int RES_o9 = 6;
    public static final int RES_oa = 0x0f;
    public static final int RES_ob = 1;
    public static final int RES_p = 4;
    public static final int RES_p0 = 0x0e;
    public static final int RES_p1 = 0x13;
    public static final int RES_p2 = 0x0a;
    public static final int RES_p3 = 0x10;
    public static final int RES_p4 = 5;
    public static final int RES_p5 = 1;
    public static final int RES_p7 = 0x15;
    public static final int RES_p8 = 2;
    public static final int RES_p9 = 7;
    public static final int RES_pa = 0x10;
    public static final int RES_pb = 2;
    public static final int RES_q = 5;
    public static final int RES_q0 = 0x0f;
    public static final int RES_q1 = 0x14;
    public static final int RES_q2 = 0x0b;
    public static final int RES_q4 = 6;
    public static final int RES_q5 = 2;
    public static final int RES_q7 = 0x16;
    public static final int RES_q8 = 3;
    public static final int RES_q9 = 8;
    public static final int RES_qa = 0x11;
    public static final int RES_r = 6;
    public static final int RES_r1 = 0x15;
    public static final int RES_r2 = 0x0c;
    public static final int RES_r3 = 0;
    public static final int RES_r4 = 7;
    public static final int RES_r5 = 3;
    public static final int RES_r7 = 0x17;
    public static final int RES_r8 = 4;
    public static final int RES_r9 = 9;
    public static final int RES_ra = 0x12;
    public static final int RES_s = 7;
    public static final int RES_s0 = 0;
    public static final int RES_s1 = 0x16;
    public static final int RES_s2 = 0x0d;
    public static final int RES_s4 = 8;
    public static final int RES_s5 = 4;
    public static final int RES_s7 = 0x18;
    public static final int RES_s8 = 5;
    public static final int RES_s9 = 0x0a;
    public static final int RES_sa = 0x13;
    public static final int RES_sb = 0;
    public static final int RES_t0 = 1;
    public static final int RES_t1 = 0x17;
    public static final int RES_t2 = 0x0e;
    public static final int RES_t3 = 0;
    public static final int RES_t4 = 9;
    public static final int RES_t5 = 6;
    public static final int RES_t6 = 0;
    public static final int RES_t7 = 0x19;
    public static final int RES_t8 = 6;
    public static final int RES_t9 = 0x0b;
    public static final int RES_ta = 0x14;
    public static final int RES_tb = 1;
    public static final int RES_u1 = 0x18;
    public static final int RES_u2 = 0x0f;
    public static final int RES_u3 = 1;
    public static final int RES_u4 = 0x0a;
    public static final int RES_u5 = 7;
    public static final int RES_u6 = 1;
    public static final int RES_u7 = 0x1a;
    public static final int RES_u8 = 7;
    public static final int RES_u9 = 0x0c;
    public static final int RES_ua = 0x15;
    public static final int RES_ub = 2;
    public static final int RES_v = 0;
    public static final int RES_v0 = 0;
    public static final int RES_v1 = 0x19;
    public static final int RES_v2 = 0x10;
    public static final int RES_v4 = 0x0b;
    public static final int RES_v5 = 8;
    public static final int RES_v6 = 2;
    public static final int RES_v7 = 0x1b;
    public static final int RES_v8 = 8;
    public static final int RES_v9 = 0x0d;
    public static final int RES_va = 0x16;
    public static final int RES_vb = 3;
    public static final int RES_w = 1;
    public static final int RES_w0 = 1;
    public static final int RES_w1 = 0x1a;
    public static final int RES_w2 = 0x11;
    public static final int RES_w4 = 0x0c;
    public static final int RES_w5 = 9;
    public static final int RES_w6 = 3;
    /**
     * Declaration order follows the names, not the values: RES_w6 is 3 and RES_w7 is 0x1e, so
     * neighbouring lines say nothing about neighbouring positions, and a free or used position can
     * be found only by searching the values.
     */
    public static final int RES_w7 = 0x1e;
    public static final int RES_w8 = 9;
    public static final int RES_w9 = 0x0e;
    public static final int RES_wa = 0x17;
    public static final int RES_wb = 4;
    public static final int RES_x = 2;
    public static final int RES_x0 = 2;
    public static final int RES_x1 = 0x1b;
    public static final int RES_x2 = 0x12;
    public static final int RES_x4 = 0x0d;
    public static final int RES_x5 = 0x0a;
    public static final int RES_x6 = 4;
    public static final int RES_x7 = 0x1f;
    public static final int RES_x8 = 0x0a;
    public static final int RES_x9 = 0x0f;
    public static final int RES_xa = 0x18;
    public static final int RES_xb = 5;
    public static final int RES_y0 = 3;
    public static final int RES_y1 = 0x1c;
    public static final int RES_y2 = 0x13;
    public static final int RES_y3 = 0;
    public static final int RES_y4 = 0x0e;
    public static final int RES_y7 = 0x20;
    public static final int RES_y8 = 0x0b;
    public static final int RES_y9 = 0x10;
    public static final int RES_ya = 0x19;
    public static final int RES_yb = 6;
    public static final int RES_z0 = 4;
    public static final int RES_z1 = 0x1d;
    public static final int RES_z2 = 0x14;
    public static final int RES_z3 = 1;
    public static final int RES_z4 = 0x0f;
    public static final int RES_z6 = 0;
    public static final int RES_z7 = 0x21;
    public static final int RES_z8 = 0x0c;
    public static final int RES_z9 = 0x11;
    public static final int RES_za = 0x1a;
    /**
     * 7 fits any array of 8 or more entries; in the 8-entry STYLEABLE_g it reaches the last
     * element, 2130904095.
     */
    public static final int RES_zb = 7;
    /**
     * 29 entries, positions 0 to 28. final fixes only the array reference: elements can still be
     * assigned, and since every reader shares this one array object, such an assignment would be
     * seen everywhere. Position 12 holds 2130903484, a value that recurs in many arrays below at
     * other positions.
     */
    public static final int[] STYLEABLE_a = {2130903114, 2130903121, 2130903122, 2130903370, 2130903371, 2130903372,
            2130903373, 2130903374, 2130903375, 2130903423, 2130903450, 2130903451, 2130903484, 2130903603, 2130903610,
            2130903616, 2130903617, 2130903621, 2130903636, 2130903704, 2130903825, 2130903944, 2130904007, 2130904028,
            2130904029, 2130904143, 2130904147, 2130904268, 2130904282};
    /**
     * A single entry, so only position 0 is valid; the same value 16842931 also opens
     * STYLEABLE_N2, STYLEABLE_R3 and STYLEABLE_T6 at their position 0.
     */
    public static final int[] STYLEABLE_b = {16842931};
    /**
     * One entry; 16843071 reappears inside larger arrays, at position 0 of STYLEABLE_S0 and
     * position 3 of STYLEABLE_Y9, so its position depends entirely on which array holds it.
     */
    public static final int[] STYLEABLE_c = {16843071};
    /**
     * Length 0: a loop over it runs zero times, and any position, 0 included, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_d = {};
    /**
     * Six entries, several shared with STYLEABLE_a but at other positions: 2130903603 is at 3 here
     * and 13 there, and 2130904147 at 4 here and 26 there, so a position that reads one array
     * cannot be reused for the other.
     */
    public static final int[] STYLEABLE_e = {2130903114, 2130903121, 2130903307, 2130903603, 2130904147, 2130904282};
    public static final int[] STYLEABLE_f = {2130903512, 2130903645};
    /**
     * Eight entries, positions 0 to 7, in rising order: the one value below two billion comes
     * first and the seven larger ones follow.
     */
    public static final int[] STYLEABLE_g = {16842994, 2130903177, 2130903180, 2130903814, 2130903815, 2130903940,
            2130904089, 2130904095};
    /**
     * The same six values in the same order as STYLEABLE_X8, but each initializer creates its own
     * array: == between the two is false while Arrays.equals is true, and writing into one leaves
     * the other unchanged.
     */
    public static final int[] STYLEABLE_h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_i = {16842960, 16843161};
    /**
     * Its first entry, 16843161, is also the only entry of STYLEABLE_Y8 and the last of
     * STYLEABLE_i, where it sits at position 1; each array needs its own position for the shared
     * value.
     */
    public static final int[] STYLEABLE_j = {16843161, 16843849, 16843850, 16843851};
    /**
     * Eight entries; 2130903484 sits at position 3 here against 12 in STYLEABLE_a, because a
     * shared value shifts with the number of entries placed before it.
     */
    public static final int[] STYLEABLE_k = {16842964, 16843919, 16844096, 2130903484, 2130903513, 2130903802,
            2130903803, 2130904133};
    public static final int[] STYLEABLE_t = {2130904124, 2130904125, 2130904129, 2130904130};
    public static final int[] STYLEABLE_u = {2130903799, 2130903800, 2130903801};
    /**
     * Empty like STYLEABLE_d, yet a separate object, since each {} initializer allocates a new
     * zero-length array; no position is valid for it.
     */
    public static final int[] STYLEABLE_y = {};
    public static final int[] STYLEABLE_z = {16843033, 2130904115, 2130904266, 2130904267};
    public static final int[] STYLEABLE_A = {16843074, 2130904262, 2130904263, 2130904264};
    public static final int[] STYLEABLE_B = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 entries. Its values 2130903582, 2130903591, 2130904195 and 2130904244 also end
     * STYLEABLE_I9, but they sit at positions 16, 17, 20 and 21 here against 12 to 15 there.
     */
    public static final int[] STYLEABLE_C = {16842804, 2130903108, 2130903109, 2130903110, 2130903111, 2130903112,
            2130903463, 2130903464, 2130903465, 2130903466, 2130903468, 2130903469, 2130903470, 2130903471, 2130903488,
            2130903546, 2130903582, 2130903591, 2130903731, 2130903807, 2130904195, 2130904244};
    /**
     * 127 entries, positions 0 to 126, so every constant above, the largest being 66, lies within
     * it; the two values below two billion open the array and the rest follow in rising order.
     */
    public static final int[] STYLEABLE_D = {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045,
            2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054,
            2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
            2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073,
            2130903074, 2130903079, 2130903085, 2130903086, 2130903087, 2130903088, 2130903107, 2130903150, 2130903169,
            2130903170, 2130903171, 2130903172, 2130903173, 2130903182, 2130903183, 2130903259, 2130903270, 2130903320,
            2130903321, 2130903322, 2130903324, 2130903325, 2130903326, 2130903327, 2130903345, 2130903347, 2130903358,
            2130903385, 2130903441, 2130903446, 2130903447, 2130903453, 2130903458, 2130903475, 2130903476, 2130903480,
            2130903481, 2130903483, 2130903616, 2130903633, 2130903810, 2130903811, 2130903812, 2130903813, 2130903816,
            2130903817, 2130903818, 2130903819, 2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903978,
            2130903979, 2130903980, 2130904006, 2130904008, 2130904033, 2130904035, 2130904036, 2130904037, 2130904055,
            2130904062, 2130904064, 2130904065, 2130904108, 2130904109, 2130904159, 2130904218, 2130904220, 2130904221,
            2130904222, 2130904224, 2130904225, 2130904226, 2130904227, 2130904233, 2130904234, 2130904285, 2130904286,
            2130904288, 2130904289, 2130904324, 2130904335, 2130904336, 2130904337, 2130904338, 2130904339, 2130904340,
            2130904341, 2130904342, 2130904343, 2130904344};
    /**
     * Twelve entries, positions 0 to 11; any constant of 12 or more is past its end.
     */
    public static final int[] STYLEABLE_E = {2130903115, 2130903125, 2130903126, 2130903128, 2130903129, 2130903130,
            2130903618, 2130903619, 2130903878, 2130903954, 2130904322, 2130904323};
    public static final int[] STYLEABLE_R = {16843065, 2130903608, 2130903638, 2130903892, 2130904081, 2130904083,
            2130904297, 2130904300, 2130904305};
    /**
     * 16 entries; it opens with 2130903123 and has 2130903484 at position 1, the same value found
     * at position 12 of STYLEABLE_a.
     */
    public static final int[] STYLEABLE_a0 = {2130903123, 2130903484, 2130903530, 2130903531, 2130903532, 2130903533,
            2130903534, 2130903535, 2130903536, 2130903611, 2130903886, 2130903943, 2130903971, 2130903973, 2130903974,
            2130904043};
    public static final int[] STYLEABLE_r0 = {16843072, 2130903698};
    /**
     * 22 entries. Its positions 13 to 19 hold exactly the seven values of STYLEABLE_G3, so
     * position n of STYLEABLE_G3 matches position n + 13 here; position 2 there (2130903832) is
     * position 15 here.
     */
    public static final int[] STYLEABLE_u0 = {16843039, 16843040, 16843840, 2130903123, 2130903137, 2130903138,
            2130903139, 2130903140, 2130903141, 2130903143, 2130903144, 2130903145, 2130903598, 2130903830, 2130903831,
            2130903832, 2130903971, 2130903973, 2130903974, 2130903977, 2130904068, 2130904076};
    public static final int[] STYLEABLE_Q0 = {2130903092};
    public static final int[] STYLEABLE_R0 = {2130904032, 2130904079};
    /**
     * 13 entries. 2130903379 is at position 10 here but at 3 in STYLEABLE_d8, because this array
     * skips 2130903378 and 2130903381 and starts with five other values.
     */
    public static final int[] STYLEABLE_S0 = {16843071, 16843072, 2130903245, 2130903246, 2130903247, 2130903249,
            2130903250, 2130903251, 2130903376, 2130903377, 2130903379, 2130903380, 2130903382};
    public static final int[] STYLEABLE_U0 = {16843016, 2130903256, 2130903257, 2130903258};
    /**
     * 42 entries, positions 0 to 41. The pair 2130904068 and 2130904076 sits at positions 37 and
     * 38 here, at 20 and 21 in STYLEABLE_u0, and at 0 and 1 in STYLEABLE_I5.
     */
    public static final int[] STYLEABLE_V0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130903262, 2130903263, 2130903267, 2130903268, 2130903271, 2130903272, 2130903273, 2130903275, 2130903276,
            2130903277, 2130903278, 2130903279, 2130903280, 2130903281, 2130903286, 2130903287, 2130903288, 2130903290,
            2130903300, 2130903301, 2130903302, 2130903303, 2130903304, 2130903305, 2130903306, 2130903500, 2130903609,
            2130903622, 2130903627, 2130904045, 2130904068, 2130904076, 2130904085, 2130904235, 2130904245};
    /**
     * Seven entries; 2130904066 is at position 4 here and at 1 in STYLEABLE_E4, which shares this
     * value and 2130904098 but little else.
     */
    public static final int[] STYLEABLE_L1 = {2130903261, 2130903282, 2130903283, 2130903284, 2130904066, 2130904096,
            2130904098};
    public static final int[] STYLEABLE_T1 = {2130903639, 2130903642, 2130903643};
    public static final int[] STYLEABLE_X1 = {2130903296, 2130903299};
    public static final int[] STYLEABLE_a2 = {2130903297, 2130903861, 2130904067};
    /**
     * 24 entries, positions 0 to 23; a position such as RES_x1 (0x1b, 27) lies past its end.
     */
    public static final int[] STYLEABLE_e2 = {2130903311, 2130903312, 2130903313, 2130903383, 2130903515, 2130903516,
            2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903529, 2130903593, 2130903881,
            2130904050, 2130904052, 2130904134, 2130904268, 2130904270, 2130904271, 2130904278, 2130904281, 2130904284};
    public static final int[] STYLEABLE_D2 = {2130903740, 2130903741};
    public static final int[] STYLEABLE_G2 = {16843173, 16843551, 16844359, 2130903093, 2130903727};
    public static final int[] STYLEABLE_H2 = {16843015, 2130903174, 2130903184, 2130903185};
    /**
     * Shares its first 13 values with STYLEABLE_L2, but that array inserts 16843189 and 16843190
     * next, so 16843551 is at position 13 here and 15 there, and every later shared value is
     * offset too.
     */
    public static final int[] STYLEABLE_I2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903099, 2130903132, 2130903133, 2130903134, 2130903254, 2130903366, 2130903462, 2130903562, 2130903563,
            2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572,
            2130903573, 2130903574, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903742, 2130903743,
            2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752,
            2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761,
            2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770,
            2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779,
            2130903780, 2130903781, 2130903782, 2130903783, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792,
            2130903793, 2130903794, 2130903795, 2130903934, 2130903935, 2130903986, 2130903999, 2130904309, 2130904311,
            2130904325};
    /**
     * Opens with 16842948 like STYLEABLE_I2, but its second entry is 16842965 rather than
     * 16842960, so positions already disagree from 1 onward even where many later values match.
     */
    public static final int[] STYLEABLE_J2 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903132, 2130903133, 2130903134,
            2130903254, 2130903363, 2130903366, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567,
            2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903576, 2130903577,
            2130903578, 2130903579, 2130903580, 2130903734, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746,
            2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755,
            2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764,
            2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773,
            2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782,
            2130903783, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795,
            2130903798};
    public static final int[] STYLEABLE_K2 = {2130903368, 2130904004};
    /**
     * Matches STYLEABLE_I2 up to position 12, then has 16843189 and 16843190 at 13 and 14, and
     * 2130903440 after 2130903366, so the two arrays need separate position constants.
     */
    public static final int[] STYLEABLE_L2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130903099, 2130903132, 2130903133, 2130903134, 2130903254, 2130903366, 2130903440,
            2130903462, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569,
            2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903576, 2130903577, 2130903578, 2130903579,
            2130903580, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749,
            2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758,
            2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767,
            2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776,
            2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903788, 2130903789,
            2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903934, 2130903935, 2130903986,
            2130903999, 2130904309, 2130904311};
    public static final int[] STYLEABLE_M2 = {2130903726, 2130904132};
    /**
     * Seven entries; position 0 is 16842931, the same value as the only entry of STYLEABLE_b.
     */
    public static final int[] STYLEABLE_N2 = {16842931, 2130903737, 2130903738, 2130903739, 2130903784, 2130903796,
            2130903797};
    public static final int[] STYLEABLE_O2 = {2130903106, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421,
            2130903422, 2130903424, 2130903425};
    public static final int[] STYLEABLE_P2 = {2130903104, 2130903105, 2130903131, 2130903319, 2130903467, 2130903597,
            2130904107, 2130904247};
    public static final int[] STYLEABLE_Q2 = {2130903484};
    public static final int[] STYLEABLE_R2 = {2130903310, 2130903484, 2130903523, 2130903609, 2130904085, 2130904090};
    public static final int[] STYLEABLE_X2 = {2130903135, 2130903136};
    /**
     * 17 entries, positions 0 to 16, opening with 16842766 and then 2130903123.
     */
    public static final int[] STYLEABLE_a3 = {16842766, 2130903123, 2130903124, 2130903149, 2130903484, 2130903500,
            2130903537, 2130903538, 2130903609, 2130903620, 2130903880, 2130904024, 2130904045, 2130904068, 2130904076,
            2130904085, 2130904318};
    /**
     * Its only entry equals position 0 of STYLEABLE_X2, so position 0 gives the same value in both
     * arrays, while STYLEABLE_X2 also has 2130903136 at position 1.
     */
    public static final int[] STYLEABLE_q3 = {2130903135};
    public static final int[] STYLEABLE_s3 = {2130903715, 2130903808};
    /**
     * Seven consecutive values from 2130903583 to 2130903589, so here alone position equals value
     * minus 2130903583: 2130903586 is at 3. The rule does not carry to other arrays.
     */
    public static final int[] STYLEABLE_v3 = {2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588,
            2130903589};
    public static final int[] STYLEABLE_w3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903581,
            2130903590, 2130903591, 2130903592, 2130904316};
    public static final int[] STYLEABLE_x3 = {16843017, 16843264, 2130903594};
    /**
     * 16842961 is at position 2 here but at 1 in STYLEABLE_C3, which lacks the middle value
     * 16842960.
     */
    public static final int[] STYLEABLE_B3 = {16842755, 16842960, 16842961};
    public static final int[] STYLEABLE_C3 = {16842755, 16842961};
    public static final int[] STYLEABLE_D3 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_E3 = {16843173, 16844052};
    public static final int[] STYLEABLE_F3 = {2130903097, 2130903168, 2130903384, 2130903414, 2130903969, 2130904046,
            2130904047, 2130904048, 2130904327};
    public static final int[] STYLEABLE_G3 = {2130903830, 2130903831, 2130903832, 2130903971, 2130903973, 2130903974,
            2130903977};
    /**
     * 18 entries. It includes 16843552 and 16843553, which STYLEABLE_L3 lacks, so 16843554 is at
     * position 3 here but 1 there.
     */
    public static final int[] STYLEABLE_K3 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130903416, 2130903596, 2130903934, 2130903936,
            2130904309, 2130904311};
    /**
     * 20 entries; its first 16 match STYLEABLE_N3, but the last four run 2130904329 to 2130904332
     * here and 2130904328 to 2130904331 there, so 2130904329 is at 16 here and 17 there.
     */
    public static final int[] STYLEABLE_L3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903416, 2130903596, 2130903934, 2130903936, 2130904309, 2130904311,
            2130904329, 2130904330, 2130904331, 2130904332};
    public static final int[] STYLEABLE_M3 = {2130903416, 2130903462, 2130903596, 2130903724, 2130903936, 2130903986,
            2130903988, 2130903989, 2130903990, 2130903991, 2130904099, 2130904309};
    public static final int[] STYLEABLE_N3 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903416, 2130903596, 2130903934, 2130903936, 2130904309, 2130904311,
            2130904328, 2130904329, 2130904330, 2130904331};
    public static final int[] STYLEABLE_O3 = {2130903596, 2130903936, 2130903937, 2130903938, 2130903956, 2130903958,
            2130903959, 2130904313, 2130904314, 2130904315};
    public static final int[] STYLEABLE_P3 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843701, 16843702, 2130903132, 2130903133, 2130903134, 2130903254, 2130903366, 2130903742, 2130903743,
            2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752,
            2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761,
            2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770,
            2130903771, 2130903772, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780,
            2130903781, 2130903782, 2130903783, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793,
            2130903794, 2130903795, 2130903879, 2130903883, 2130903891, 2130903895};
    public static final int[] STYLEABLE_Q3 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903451,
            2130903456, 2130903884, 2130904084};
    public static final int[] STYLEABLE_R3 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_S3 = {2130903635, 2130903640};
    public static final int[] STYLEABLE_V3 = {16843436, 16843437};
    public static final int[] STYLEABLE_W3 = {2130903116, 2130903117, 2130903118, 2130903119};
    /**
     * Six consecutive values, 2130903833 to 2130903838, at positions 0 to 5.
     */
    public static final int[] STYLEABLE_b4 = {2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130903838};
    public static final int[] STYLEABLE_c4 = {16843296, 16843916, 2130904091, 2130904092, 2130904093, 2130904094};
    /**
     * 22 entries. Positions 1 to 4 hold 16843191 to 16843194, the same four values that occupy
     * positions 0 to 3 of STYLEABLE_R4.
     */
    public static final int[] STYLEABLE_j4 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903123,
            2130903124, 2130903394, 2130903484, 2130903621, 2130903623, 2130903624, 2130903625, 2130903628, 2130903629,
            2130904045, 2130904068, 2130904076, 2130904135, 2130904136, 2130904283};
    public static final int[] STYLEABLE_E4 = {2130903260, 2130904066, 2130904098};
    public static final int[] STYLEABLE_I4 = {16843277, 2130903426, 2130903427, 2130903428, 2130903429, 2130903950,
            2130904034, 2130904345, 2130904346, 2130904347};
    public static final int[] STYLEABLE_R4 = {16843191, 16843192, 16843193, 16843194, 2130903696, 2130903708,
            2130903709, 2130903716, 2130903717, 2130903721};
    public static final int[] STYLEABLE_c5 = {16843237, 2130903248, 2130903262, 2130903264, 2130903265, 2130903266,
            2130903267, 2130904045, 2130904068, 2130904076, 2130904126, 2130904135, 2130904136};
    /**
     * Eleven entries; 2130903184 is at position 5 and 2130904319 at 10, while STYLEABLE_F5 holds
     * the same two at positions 0 and 1.
     */
    public static final int[] STYLEABLE_n5 = {16843015, 2130903174, 2130903176, 2130903178, 2130903179, 2130903184,
            2130903253, 2130903269, 2130903503, 2130903509, 2130904319};
    public static final int[] STYLEABLE_y5 = {2130904127, 2130904128};
    public static final int[] STYLEABLE_z5 = {2130903452, 2130903454, 2130903455, 2130903457, 2130903732};
    public static final int[] STYLEABLE_F5 = {2130903184, 2130904319};
    public static final int[] STYLEABLE_I5 = {2130904068, 2130904076};
    public static final int[] STYLEABLE_L5 = {2130904250, 2130904251, 2130904252, 2130904301, 2130904302, 2130904303};
    /**
     * Differs from STYLEABLE_W5 only at position 0 (16843958 here, 16842804 there); positions 1
     * and 2 give the same values in both.
     */
    public static final int[] STYLEABLE_S5 = {16843958, 16844159, 2130903807};
    public static final int[] STYLEABLE_W5 = {16842804, 16844159, 2130903807};
    public static final int[] STYLEABLE_a6 = {2130903298, 2130903725};
    public static final int[] STYLEABLE_d6 = {2130903826, 2130903828, 2130903943, 2130904144, 2130904269};
    public static final int[] STYLEABLE_j6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 entries. 16842766 is at position 1 here but 0 in STYLEABLE_j6, and 16843232, the last
     * entry of STYLEABLE_j6, does not appear here.
     */
    public static final int[] STYLEABLE_k6 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903096,
            2130903369, 2130903628, 2130903629, 2130903955, 2130904082, 2130904291};
    public static final int[] STYLEABLE_l6 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130904023, 2130904137};
    /**
     * Six consecutive values, 2130903896 to 2130903901, at positions 0 to 5.
     */
    public static final int[] STYLEABLE_m6 = {2130903896, 2130903897, 2130903898, 2130903899, 2130903900, 2130903901};
    public static final int[] STYLEABLE_n6 = {2130903099, 2130903462, 2130903933, 2130903935, 2130903986, 2130904309};
    public static final int[] STYLEABLE_o6 = {2130903957, 2130903960};
    public static final int[] STYLEABLE_p6 = {2130903102, 2130903415, 2130903734, 2130903902, 2130903934, 2130904086};
    public static final int[] STYLEABLE_q6 = {2130903430, 2130903735};
    public static final int[] STYLEABLE_r6 = {2130904192, 2130904193, 2130904194};
    public static final int[] STYLEABLE_s6 = {16843093, 16843097, 16843173, 2130903829, 2130904068};
    public static final int[] STYLEABLE_y6 = {2130903123, 2130903484, 2130903694, 2130903695, 2130903700, 2130903701,
            2130903705, 2130903706, 2130903707, 2130903719, 2130903720, 2130903721, 2130903730, 2130903885};
    public static final int[] STYLEABLE_N6 = {2130903602, 2130903703, 2130903887, 2130903971, 2130903977};
    /**
     * 35 entries, positions 0 to 34, opening with four values below two billion before 2130903152.
     */
    public static final int[] STYLEABLE_T6 = {16842931, 16842964, 16842973, 16843039, 2130903152, 2130903454,
            2130903455, 2130903473, 2130903484, 2130903602, 2130903695, 2130903697, 2130903699, 2130903700, 2130903701,
            2130903702, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714,
            2130903718, 2130903721, 2130903722, 2130903885, 2130904068, 2130904076, 2130904138, 2130904139, 2130904140,
            2130904141, 2130904292};
    public static final int[] STYLEABLE_B7 = {2130903295, 2130904191};
    public static final int[] STYLEABLE_C7 = {2130903459, 2130903460, 2130903461, 2130903806, 2130903875, 2130903882,
            2130903939, 2130903948, 2130903961, 2130904293, 2130904294, 2130904295};
    public static final int[] STYLEABLE_D7 = {16843126, 16843465, 2130903968};
    public static final int[] STYLEABLE_E7 = {2130904123};
    public static final int[] STYLEABLE_F7 = {16842972, 16843551, 2130903773, 2130903934, 2130904325};
    public static final int[] STYLEABLE_G7 = {2130903861};
    public static final int[] STYLEABLE_I7 = {2130903893, 2130904321};
    public static final int[] STYLEABLE_L7 = {2130903970, 2130903976};
    /**
     * Twelve entries: three values below two billion at positions 0 to 2, then nine larger ones at
     * 3 to 11.
     */
    public static final int[] STYLEABLE_M7 = {16842948, 16842987, 16842993, 2130903539, 2130903540, 2130903541,
            2130903542, 2130903543, 2130903736, 2130904044, 2130904106, 2130904116};
    public static final int[] STYLEABLE_N7 = {2130903650};
    public static final int[] STYLEABLE_P7 = {2130903142};
    public static final int[] STYLEABLE_R7 = {16842970, 16843039, 16843296, 16843364, 2130903300, 2130903361,
            2130903431, 2130903599, 2130903630, 2130903733, 2130904030, 2130904031, 2130904053, 2130904054, 2130904142,
            2130904151, 2130904326};
    /**
     * Ten entries running from 2130903389 to 2130903399 with 2130903394 absent, so from 2130903395
     * on, each position is one less than the value's offset: 2130903395 is at 5, not 6.
     */
    public static final int[] STYLEABLE_S7 = {2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903395,
            2130903396, 2130903397, 2130903398, 2130903399};
    public static final int[] STYLEABLE_d8 = {2130903376, 2130903377, 2130903378, 2130903379, 2130903380, 2130903381,
            2130903382, 2130904068, 2130904076, 2130904135, 2130904136};
    /**
     * 22 entries, positions 0 to 21; five values below two billion come first.
     */
    public static final int[] STYLEABLE_n8 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903600,
            2130903601, 2130903728, 2130903729, 2130904248, 2130904249, 2130904253, 2130904254, 2130904255, 2130904259,
            2130904260, 2130904261, 2130904265, 2130904297, 2130904298, 2130904299, 2130904304};
    public static final int[] STYLEABLE_J8 = {2130904103, 2130904104, 2130904105};
    public static final int[] STYLEABLE_K8 = {16843039, 2130903076, 2130903100, 2130903120, 2130903123, 2130903124,
            2130903484, 2130903876, 2130904068, 2130904076};
    public static final int[] STYLEABLE_V8 = {16842930, 16843126, 16843131, 16843362, 2130904007};
    public static final int[] STYLEABLE_W8 = {16842960, 2130903367};
    public static final int[] STYLEABLE_X8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_Y8 = {16843161};
    public static final int[] STYLEABLE_Z8 = {2130903432};
    public static final int[] STYLEABLE_a9 = {16843044, 16843045, 16843074, 2130904088, 2130904114, 2130904155,
            2130904156, 2130904160, 2130904256, 2130904257, 2130904258, 2130904296, 2130904306, 2130904307};
    public static final int[] STYLEABLE_b9 = {2130904319};
    public static final int[] STYLEABLE_d9 = {16842754, 16842994, 16843087};
    /**
     * 26 entries. 2130904163 to 2130904184 fill positions 0 to 21, then 2130904185 and 2130904187
     * are absent, so 2130904186 is at 22 and 2130904190 at 25.
     */
    public static final int[] STYLEABLE_h9 = {2130904163, 2130904164, 2130904165, 2130904166, 2130904167, 2130904168,
            2130904169, 2130904170, 2130904171, 2130904172, 2130904173, 2130904174, 2130904175, 2130904176, 2130904177,
            2130904178, 2130904179, 2130904180, 2130904181, 2130904182, 2130904183, 2130904184, 2130904186, 2130904188,
            2130904189, 2130904190};
    public static final int[] STYLEABLE_I9 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130903582, 2130903591, 2130904195, 2130904244};
    public static final int[] STYLEABLE_W9 = {2130904239};
    /**
     * 67 entries, positions 0 to 66, the only array here whose last position equals the largest
     * constant, 66.
     */
    public static final int[] STYLEABLE_Y9 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
            2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165,
            2130903166, 2130903167, 2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903492,
            2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903504, 2130903505, 2130903506, 2130903507,
            2130903508, 2130903510, 2130903511, 2130903514, 2130903604, 2130903605, 2130903606, 2130903607, 2130903612,
            2130903613, 2130903614, 2130903615, 2130903981, 2130903982, 2130903983, 2130903984, 2130903985, 2130904001,
            2130904002, 2130904003, 2130904020, 2130904021, 2130904022, 2130904068, 2130904076, 2130904118, 2130904119,
            2130904120, 2130904121, 2130904122, 2130904148, 2130904149, 2130904150};
    public static final int[] STYLEABLE_mb = {16842804, 2130903498, 2130903499};
    /**
     * 30 entries, positions 0 to 29. The run 2130903370 to 2130903375 sits at positions 5 to 10
     * here but 3 to 8 in STYLEABLE_a.
     */
    public static final int[] STYLEABLE_qb = {16842927, 16843072, 2130903175, 2130903308, 2130903309, 2130903370,
            2130903371, 2130903372, 2130903373, 2130903374, 2130903375, 2130903825, 2130903827, 2130903877, 2130903885,
            2130903941, 2130903942, 2130904007, 2130904143, 2130904145, 2130904146, 2130904268, 2130904272, 2130904273,
            2130904274, 2130904275, 2130904276, 2130904277, 2130904279, 2130904280};
    public static final int[] STYLEABLE_rb = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
            2130903123};
    public static final int[] STYLEABLE_Ab = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840};
    /**
     * Eleven entries, positions 0 to 10, opening with 16842960.
     */
    public static final int[] STYLEABLE_Bb = {16842960, 2130903113, 2130903364, 2130903365, 2130903478, 2130903735,
            2130903931, 2130903986, 2130904117, 2130904308, 2130904310};
    public static final int[] STYLEABLE_Cb = {2130903367, 2130904039, 2130904040, 2130904041, 2130904042};
    public static final int[] STYLEABLE_Db = {16842752, 16842970, 2130903972, 2130903975, 2130904246};
    public static final int[] STYLEABLE_Eb = {16842964, 2130903123, 2130903124};
    public static final int[] STYLEABLE_Fb = {16842948};
    /**
     * Three entries; 16842994 is at position 1 here and in STYLEABLE_d9, but at 0 in STYLEABLE_g.
     */
    public static final int[] STYLEABLE_Gb = {16842960, 16842994, 16842995};
}
