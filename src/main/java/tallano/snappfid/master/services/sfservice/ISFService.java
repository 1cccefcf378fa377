/*
 * Binder IPC contract with three calls: read a process id, trigger a refresh and ask whether apps
 * use the service. Stub is the receiving side; it checks the interface token, dispatches on the
 * transaction code and writes an exception header followed by any result. Proxy is the calling
 * side; it writes the token, calls transact and reads the header before the result. asInterface
 * hands back the local object when the binder lives in the caller's process and wraps it in a
 * Proxy otherwise. Both sides must agree on the descriptor, the transaction codes and the order of
 * values in each parcel.
 */
package tallano.snappfid.master.services.sfservice;

public interface ISFService extends android.os.IInterface {

	/** Local-side IPC implementation stub class. */
	public static abstract class Stub extends android.os.Binder implements ISFService {
		/**
		 * Written by the proxy as the interface token and checked by enforceInterface, so a caller
		 * using a different string is rejected.
		 */
		private static final java.lang.String DESCRIPTOR = "tallano.snappfid.master.services.sfservice.ISFService";

		/** Construct the stub and attach it to the interface. */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an ISFService interface, generating a proxy if needed.
		 */
		public static ISFService asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			// queryLocalInterface finds the object attached in the constructor only within the
			// same process, where calls then run directly without parceling.
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof ISFService))) {
				return ((ISFService) iin);
			}
			return new ISFService.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
				throws android.os.RemoteException {
			switch (code) {
			// INTERFACE_TRANSACTION is answered with the descriptor alone, without an exception
			// header.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_getPid: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getPid();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}

			case TRANSACTION_refreshService: {
				data.enforceInterface(DESCRIPTOR);
				this.refreshService();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_serviceUseByApps: {
				data.enforceInterface(DESCRIPTOR);
				boolean _result = this.serviceUseByApps();
				reply.writeNoException();
				// A boolean travels as an int, 1 for true and 0 for false, which the proxy reads
				// back as non-zero.
				reply.writeInt(((_result) ? (1) : (0)));
				return true;
			}
			}
			// Codes not listed here go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ISFService {
			/**
			 * Binder of the other process; every call goes through its transact.
			 */
			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote) {
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				return mRemote;
			}

			public java.lang.String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public int getPid() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getPid, _data, _reply, 0);
					// readException rethrows an exception the receiving side wrote, before any
					// result is read.
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					// The finally block returns both parcels to the pool even when transact or
					// readException throws.
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public void refreshService() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_refreshService, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public boolean serviceUseByApps() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_serviceUseByApps, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}

		/**
		 * Codes count up from FIRST_CALL_TRANSACTION; the Stub switch and the Proxy calls both use
		 * these values, so a change here changes what both ends expect.
		 */
		static final int TRANSACTION_getPid = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_refreshService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_serviceUseByApps = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

	}

	public int getPid() throws android.os.RemoteException;

	public void refreshService() throws android.os.RemoteException;

	public boolean serviceUseByApps() throws android.os.RemoteException;
}
