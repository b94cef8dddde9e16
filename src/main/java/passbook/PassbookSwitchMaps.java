/*
 * Builds int lookup tables once, at class load, that map enum values to case numbers: date filters
 * to 1 through 6, transaction filters to 1 through 6 and transaction types to 1 through 7. Only
 * the date filter table is published, through the one public field. Each entry is written inside
 * its own try block that catches NoSuchFieldError, so a constant that is missing at run time
 * leaves its slot at 0 and class initialization still completes.
 */
package passbook;

import com.dorvatec.sattamatka.domain.model.TransactionType;

// Switch lookup tables for the passbook enums.
public abstract class PassbookSwitchMaps {
    /**
     * Holds 1 through 6 in positions 0 through 5. Any position that is not written stays 0.
     */
    public static final int[] $SwitchMap$passbook$DateFilter;

    static {
        // The array length comes from DateFilter.values(). Slots are filled by fixed position
        // rather than by each constant's ordinal, so position 0 holds 1 and position 5 holds 6.
        int[] dateFilterMap = new int[DateFilter.values().length];
        try {
            dateFilterMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DateFilter dateFilter = DateFilter.ALL_TIME;
            dateFilterMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DateFilter dateFilter = DateFilter.ALL_TIME;
            dateFilterMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DateFilter dateFilter = DateFilter.ALL_TIME;
            dateFilterMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DateFilter dateFilter = DateFilter.ALL_TIME;
            dateFilterMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DateFilter dateFilter = DateFilter.ALL_TIME;
            dateFilterMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // ALL maps to 1, and the values rise through PENDING, which maps to 6. Each slot is found
        // by the constant's ordinal, so the mapping holds whatever order the constants are
        // declared in.
        int[] transactionFilterMap = new int[TransactionFilter.values().length];
        try {
            transactionFilterMap[TransactionFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transactionFilterMap[TransactionFilter.CREDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transactionFilterMap[TransactionFilter.DEBIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transactionFilterMap[TransactionFilter.DEPOSIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            transactionFilterMap[TransactionFilter.WITHDRAWAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            transactionFilterMap[TransactionFilter.PENDING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // BET_PLACED maps to 1, and the values rise through ADJUSTMENT, which maps to 7, again
        // indexed by ordinal. A transaction type not listed here keeps 0.
        int[] transactionTypeMap = new int[TransactionType.values().length];
        try {
            transactionTypeMap[TransactionType.BET_PLACED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.WIN_CREDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.DEPOSIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.WITHDRAW_REQUEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.WITHDRAW_SUCCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.WITHDRAW_REJECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.ADJUSTMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The field holds the date-filter table, so any switch reading it must
        // index by DateFilter ordinal.
        $SwitchMap$passbook$DateFilter = dateFilterMap;
    }
}
