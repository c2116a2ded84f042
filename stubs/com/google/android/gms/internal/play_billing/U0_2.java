// Stand-in for Play Billing's setup log part (not built here): carries nothing but its identity.
package com.google.android.gms.internal.play_billing;

public final class U0_2 {
}
