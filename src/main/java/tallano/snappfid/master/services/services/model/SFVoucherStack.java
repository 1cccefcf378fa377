/*
 * Holds a list of vouchers and keeps it in step with a serialized copy that SFUtil loads and
 * stores under the voucher file name from SFBaseServices. Vouchers on both sides are matched by
 * their "reference" value. Merging this list into the stored copy copies pictures onto stored
 * entries that match and appends the rest. Reading back copies stored usage counts into this list.
 * Using a voucher updates it here and then overwrites its stored entry with the same object.
 */
package tallano.snappfid.master.services.services.model;

import java.io.Serializable;
import java.util.Vector;

import tallano.snappfid.master.services.services.SFBaseServices;
import tallano.snappfid.master.sfutil.SFUtil;

public class SFVoucherStack implements Serializable {
	private static final long serialVersionUID = 1L;

	private Vector<SFVoucher> vouchers = new Vector<SFVoucher>();

	public Vector<SFVoucher> getVouchers() {
		return vouchers;
	}

	public void setVouchers(Vector<SFVoucher> vouchers) {
		this.vouchers = vouchers;
	}

	/**
	 * Builds a new vector with non-expired vouchers first and expired ones after, each group in
	 * its original order, so [A expired, B, C expired] gives [B, A, C]; the field itself is left
	 * unchanged, and null is returned when the field is null.
	 */
	public Vector<SFVoucher> sortVoucher() {
		Vector<SFVoucher> l_vouchersSort = null;
		if (vouchers != null) {
			l_vouchersSort = new Vector<SFVoucher>();
			for (int i = 0; i < vouchers.size(); i++) {
				if (!vouchers.elementAt(i).isExpired()) {
					l_vouchersSort.add(vouchers.elementAt(i));
				}
			}

			for (int i = 0; i < vouchers.size(); i++) {
				if (vouchers.elementAt(i).isExpired()) {
					l_vouchersSort.add(vouchers.elementAt(i));
				}
			}
		}
		return l_vouchersSort;
	}

	@Override
	public String toString() {
		String l_text = "";

		// Concatenation uses the vector's own toString, so a null field prints as "null".
		l_text += vouchers;

		return l_text + "\n";
	}

	/**
	 * When the stored copy has vouchers, only "picture" is copied onto matching stored entries, so
	 * stored usage counts survive the merge.
	 */
	public void updateCache() {
		SFVoucherStack l_vouchersLoaded = (SFVoucherStack) SFUtil.load(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_VOUCHERS));

		if ((l_vouchersLoaded != null) && (l_vouchersLoaded.vouchers != null) && (l_vouchersLoaded.vouchers.size() > 0)) {
			for (int i = 0; i < vouchers.size(); i++) {
				boolean l_voucherFind = false;
				// The inner loop does not stop at a match, so every stored voucher sharing the
				// reference gets the picture.
				for (int j = 0; j < l_vouchersLoaded.vouchers.size(); j++) {
					if (vouchers.elementAt(i).get("reference").equals(l_vouchersLoaded.vouchers.elementAt(j).get("reference"))) {
						l_voucherFind = true;
						l_vouchersLoaded.vouchers.elementAt(j).put("picture", vouchers.elementAt(i).get("picture"));
					}

				}
				if (!l_voucherFind) {
					l_vouchersLoaded.vouchers.add(vouchers.elementAt(i));
				}
			}
		} else {
			// With nothing usable stored, the file is replaced by a fresh stack holding every
			// voucher of this one.
			l_vouchersLoaded = new SFVoucherStack();
			for (int i = 0; i < vouchers.size(); i++) {
				l_vouchersLoaded.vouchers.add(vouchers.elementAt(i));
			}
		}

		SFUtil.store(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_VOUCHERS), l_vouchersLoaded, 0);
	}

	/**
	 * Replaces the first stored voucher whose reference matches and writes the file back; without
	 * a match the loaded copy is rewritten unchanged, and nothing is written when no copy is
	 * stored.
	 */
	private void updateVoucherCache(String reference, SFVoucher voucher) {
		SFVoucherStack l_vouchersLoaded = (SFVoucherStack) SFUtil.load(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_VOUCHERS));

		if (l_vouchersLoaded != null) {
			for (int i = 0; i < l_vouchersLoaded.vouchers.size(); i++) {
				// The flag is reset on each pass, so the break fires right after the first
				// replacement.
				boolean l_voucherFind = false;
				if (l_vouchersLoaded.vouchers.elementAt(i).get("reference").equals(reference)) {
					l_voucherFind = true;
					l_vouchersLoaded.vouchers.set(i, voucher);
				}
				if (l_voucherFind) {
					break;
				}
			}
			SFUtil.store(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_VOUCHERS), l_vouchersLoaded, 0);
		}
	}

	/**
	 * Only "usage_count" flows from the stored copy into this list, and nothing is written back;
	 * if the stored copy repeats a reference, the last one wins.
	 */
	public void updateWithCache() {
		SFVoucherStack l_vouchersLoaded = (SFVoucherStack) SFUtil.load(SFBaseServices.getContext(), SFBaseServices.getFiles(SFBaseServices.K_S_FILE_VOUCHERS));

		if ((l_vouchersLoaded != null) && (l_vouchersLoaded.vouchers != null)) {
			for (int i = 0; i < l_vouchersLoaded.vouchers.size(); i++) {
				for (int j = 0; j < vouchers.size(); j++) {
					if (l_vouchersLoaded.vouchers.elementAt(i).get("reference").equals(vouchers.elementAt(j).get("reference"))) {
						vouchers.elementAt(j).put("usage_count", l_vouchersLoaded.vouchers.elementAt(i).get("usage_count"));
					}

				}
			}
		}
	}

	/**
	 * Each matching voucher triggers its own load and store of the file, so duplicate references
	 * mean several writes.
	 */
	public void useVoucher(String reference) {
		for (int i = 0; i < vouchers.size(); i++) {
			if (vouchers.elementAt(i).get("reference").equals(reference)) {
				vouchers.elementAt(i).usageVoucher();
				updateVoucherCache(reference, vouchers.elementAt(i));
			}
		}
	}
}
