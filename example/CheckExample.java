/*
 * A caller of the library: a real-name check, then a bank card check, against the service at URL.
 * Run after the build: java -cp target/classes example/CheckExample.java URL ACCOUNT KEY NAME IDNUMBER BANKNUM LEVEL
 */
import com.net.http.HttpClientApi;
import com.net.http.ParamBeans;
import com.net.http.Prodcut;

public class CheckExample {

	public static void main(String[] args) throws Exception {
		HttpClientApi api = new HttpClientApi();
		// Each check gets a fresh bean, because signing clears the key and URL-encodes the name in
		// the bean it is given.
		System.out.println(api.SimpleCheck(args[0], Prodcut.T_CARD_SERVICE, params(args)));
		// LEVEL picks the product by number; only 2 to 4 give a signed bank check.
		System.out.println(api.BankCheck(args[0], Prodcut.valueOf(Integer.parseInt(args[6])), params(args)));
	}

	static ParamBeans params(String[] args) {
		ParamBeans params = new ParamBeans();
		params.setAccount(args[1]);
		params.setKey(args[2]);
		params.setName(args[3]);
		params.setIdNumber(args[4]);
		params.setBanknum(args[5]);
		return params;
	}
}
